/*
 * Shows one course, identified by the slug passed in the launching Intent, as a header,
 * description, learning outcomes and a list of lesson rows. onResume triggers load, which fetches
 * the course and calls bind, which in turn calls bindLessons; for an enrolled course when
 * method.isLogin() is true, loadLearn then replaces the lesson list with the learn endpoint's
 * version and rebinds only the rows. The course and lessons fields are shared between these
 * callbacks and the click handlers, which read whatever the last response left there. The primary
 * button either sends the user to Login, opens the next lesson, or enrolls and reloads.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.CourseDto;
import ebook.digital.library.net.model.CourseLearnDto;
import ebook.digital.library.net.model.LessonDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.util.Method;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Course details with syllabus.
 */
public class CourseDetailActivity extends AppCompatActivity {

    /**
     * Intent extra key under which callers such as the course list pass the course slug; onCreate
     * reads it once into slug.
     */
    public static final String EXTRA_SLUG = "slug";

    private String slug;
    private Method method;

    private CourseDto course;
    /**
     * Starts as the course's own lessons and may later be swapped for the learn endpoint's list;
     * null until the first successful load.
     */
    private List<LessonDto> lessons;

    private LinearLayout container;
    private Button enrollButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);

        slug = getIntent().getStringExtra(EXTRA_SLUG);
        method = new Method(this);

        container = findViewById(R.id.container_lessons);
        enrollButton = findViewById(R.id.button_enroll);

        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());
        enrollButton.setOnClickListener(v -> onPrimaryAction());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not just in onCreate, refreshes enrollment and completion
        // marks after returning from Login or a lesson screen.
        load();
    }

    private void load() {
        ApiClientV2.getService(this).getCourse(slug).enqueue(new Callback<SingleResponse<CourseDto>>() {
            @Override
            public void onResponse(Call<SingleResponse<CourseDto>> call, Response<SingleResponse<CourseDto>> r) {
                // An unsuccessful or empty response leaves the previous course and views as they
                // were, with no message.
                if (!r.isSuccessful() || r.body() == null || r.body().data == null) {
                    return;
                }
                course = r.body().data;
                lessons = course.lessons;
                bind();

                // The learn list is only requested for an enrolled course while method.isLogin()
                // is true; otherwise rows stay as bound from course.lessons.
                if (course.enrolled && method.isLogin()) {
                    loadLearn();
                }
            }

            @Override
            public void onFailure(Call<SingleResponse<CourseDto>> call, Throwable t) {
                Toast.makeText(CourseDetailActivity.this, R.string.courses_empty, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadLearn() {
        ApiClientV2.getService(this).getCourseLearn(slug).enqueue(new Callback<SingleResponse<CourseLearnDto>>() {
            @Override
            public void onResponse(Call<SingleResponse<CourseLearnDto>> call, Response<SingleResponse<CourseLearnDto>> r) {
                if (r.isSuccessful() && r.body() != null && r.body().data != null) {
                    // The rows are rebuilt from the learn list, while header fields stay as bind
                    // set them.
                    lessons = r.body().data.lessons;
                    bindLessons();
                }
            }

            @Override
            public void onFailure(Call<SingleResponse<CourseLearnDto>> call, Throwable t) {
            }
        });
    }

    private void bind() {
        ((TextView) findViewById(R.id.textView_headerTitle)).setText(course.title);
        ((TextView) findViewById(R.id.textView_courseName)).setText(course.title);
        TextView info = findViewById(R.id.textView_courseInfo);
        // Builds the meta line from the course_meta format with a null lesson count shown as 0 and
        // a null teacher as an empty string; the " · " enrolled-count suffix is appended only when
        // studentsCount is non-null.
        info.setText(new StringBuilder()
                .append(getString(R.string.course_meta, course.level,
                        course.lessonsCount == null ? 0 : course.lessonsCount,
                        course.teacher == null ? "" : course.teacher))
                .append(course.studentsCount != null
                        ? " · " + getString(R.string.course_enrolled_count, course.studentsCount) : "")
                .toString());

        ((TextView) findViewById(R.id.textView_courseDesc)).setText(course.description);
        Glide.with(this).load(course.thumbnail).into((ImageView) findViewById(R.id.imageView_courseHero));

        // A null or empty outcome list hides both the section title and its text.
        boolean hasLearn = course.whatYouLearn != null && !course.whatYouLearn.isEmpty();
        findViewById(R.id.textView_learnTitle).setVisibility(hasLearn ? View.VISIBLE : View.GONE);
        TextView learn = findViewById(R.id.textView_courseLearn);
        learn.setVisibility(hasLearn ? View.VISIBLE : View.GONE);
        if (hasLearn) {
            StringBuilder sb = new StringBuilder();
            for (String s : course.whatYouLearn) {
                sb.append("• ").append(s).append('\n');
            }
            // Each outcome becomes a "• " line; trim drops the trailing newline left after the
            // last one.
            learn.setText(sb.toString().trim());
        }

        enrollButton.setText(course.enrolled ? R.string.course_continue : R.string.course_enroll);

        bindLessons();
    }

    private void bindLessons() {
        // Clearing first keeps repeated loads from stacking duplicate rows.
        container.removeAllViews();
        if (lessons == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < lessons.size(); i++) {
            LessonDto l = lessons.get(i);
            View row = inflater.inflate(R.layout.item_lesson, container, false);

            ((TextView) row.findViewById(R.id.textView_lessonNumber)).setText(String.valueOf(i + 1));
            ((TextView) row.findViewById(R.id.textView_lessonTitle)).setText(l.title);
            ((TextView) row.findViewById(R.id.textView_lessonType)).setText(l.typeLabel);
            ((TextView) row.findViewById(R.id.textView_lessonState)).setText(l.completed ? "✓" : "");

            // Each row captures its own lesson; openLesson still refuses it unless the course is
            // enrolled.
            row.setOnClickListener(v -> openLesson(l));
            container.addView(row);
        }
    }

    /**
     * Handles the enroll/continue button: without login it opens Login, and before the first
     * course load it does nothing.
     */
    private void onPrimaryAction() {
        if (!method.isLogin()) {
            startActivity(new Intent(this, Login.class));
            return;
        }
        if (course == null) {
            return;
        }

        // For an enrolled course it opens the first lesson not yet completed; for lessons marked
        // done, done, not done that is the third, and when all are done it falls back to the
        // first. A null or empty list opens nothing.
        if (course.enrolled) {
            // Open first incomplete lesson.
            LessonDto next = null;
            if (lessons != null) {
                for (LessonDto l : lessons) {
                    if (!l.completed) {
                        next = l;
                        break;
                    }
                }
                if (next == null && !lessons.isEmpty()) {
                    next = lessons.get(0);
                }
            }
            if (next != null) {
                openLesson(next);
            }
            return;
        }

        // After a successful enroll, load runs again so the button text and lesson list reflect
        // the new enrolled state.
        ApiClientV2.getService(this).enrollCourse(slug).enqueue(new Callback<SingleResponse<Object>>() {
            @Override
            public void onResponse(Call<SingleResponse<Object>> call, Response<SingleResponse<Object>> r) {
                if (r.isSuccessful()) {
                    load();
                }
            }

            @Override
            public void onFailure(Call<SingleResponse<Object>> call, Throwable t) {
                Toast.makeText(CourseDetailActivity.this, R.string.courses_empty, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openLesson(LessonDto l) {
        // Guards row clicks and the primary action alike: an unknown or unenrolled course shows a
        // toast instead of opening the lesson.
        if (course == null || !course.enrolled) {
            Toast.makeText(this, R.string.course_enroll_first, Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, LessonActivity.class).putExtra(LessonActivity.EXTRA_LESSON, l));
    }
}
