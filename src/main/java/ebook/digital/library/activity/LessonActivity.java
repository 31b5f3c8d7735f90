/*
 * Displays one lesson passed in the launching intent, offers a button for its video link, and lets
 * the user mark it complete. onCreate fills the views from the lesson. markComplete disables the
 * button while the request runs, and closes the screen on success.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ebook.digital.library.R;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.LessonDto;
import ebook.digital.library.net.model.SingleResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Single lesson: show content, open linked media, and mark it complete.
 */
public class LessonActivity extends AppCompatActivity {

    /**
     * The caller must put a Serializable LessonDto under this key, because onCreate reads the
     * lesson's fields at once.
     */
    public static final String EXTRA_LESSON = "lesson";

    private LessonDto lesson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson);

        lesson = (LessonDto) getIntent().getSerializableExtra(EXTRA_LESSON);

        findViewById(R.id.imageView_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.textView_headerTitle)).setText(lesson.title);
        ((TextView) findViewById(R.id.textView_lessonKind)).setText(lesson.typeLabel);
        ((TextView) findViewById(R.id.textView_lessonBody)).setText(lesson.textContent);

        Button media = findViewById(R.id.button_openMedia);
        // The media button is changed only when a non-empty video link exists. Otherwise it keeps
        // whatever visibility the layout gives it.
        if (lesson.videoUrl != null && !lesson.videoUrl.isEmpty()) {
            media.setText(R.string.lesson_watch_video);
            media.setVisibility(View.VISIBLE);
            media.setOnClickListener(v -> startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(lesson.videoUrl))));
        }

        Button complete = findViewById(R.id.button_complete);
        // An already-completed lesson gets a disabled button, so the listener attached below never
        // fires for it.
        if (lesson.completed) {
            complete.setText(R.string.lesson_completed);
            complete.setEnabled(false);
        }
        complete.setOnClickListener(v -> markComplete(complete));
    }

    private void markComplete(Button b) {
        // Disabling before the request stops repeated taps from sending duplicate completion
        // calls.
        b.setEnabled(false);
        ApiClientV2.getService(this).completeLesson(lesson.id)
                .enqueue(new Callback<SingleResponse<Object>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<Object>> call,
                                           Response<SingleResponse<Object>> r) {
                        // Any 2xx status counts as done, and the response body is not read.
                        if (r.isSuccessful()) {
                            b.setText(R.string.lesson_completed);
                            finish();
                        } else {
                            // On an error status the button is re-enabled silently so the user can
                            // retry.
                            b.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<Object>> call, Throwable t) {
                        b.setEnabled(true);
                        // On a network failure the button is re-enabled and the courses_empty
                        // string is shown as a toast.
                        Toast.makeText(LessonActivity.this, R.string.courses_empty, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
