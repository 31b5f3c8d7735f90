package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;
import ebook.digital.library.adapter.quizadapter.QuizChapterListAdapter;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.QuizAttemptDto;
import ebook.digital.library.net.model.QuizTopicDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.util.GlobalVariables;
import ebook.digital.library.util.Method;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Topics of the subject QuizSubjectListActivity stored in preferences; picking one starts a
 * practice attempt.
 */
public class QuizChapterActivity extends AppCompatActivity {

    private Method method;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizchapter);

        method = new Method(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(method.preferencess.getValue("topic"));
        toolbar.setNavigationOnClickListener(v -> finish());

        recyclerView = findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // cat_id, sub_cat_id and book_subjId must already hold numeric strings in preferences.
        // Integer.parseInt throws on a missing or non-numeric value and crashes onCreate.
        ApiClientV2.getService(this).getQuizTopics(
                Integer.parseInt(method.preferencess.getValue("cat_id")),
                Integer.parseInt(method.preferencess.getValue("sub_cat_id")),
                Integer.parseInt(method.preferencess.getValue("book_subjId")))
                .enqueue(new Callback<SingleResponse<List<QuizTopicDto>>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<List<QuizTopicDto>>> call, Response<SingleResponse<List<QuizTopicDto>>> response) {
                        // A successful response with no data is handled the same as a network
                        // failure.
                        if (!response.isSuccessful() || response.body() == null || response.body().data == null) {
                            Toast.makeText(QuizChapterActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The adapter calls startPractice with the topic that was tapped.
                        recyclerView.setAdapter(new QuizChapterListAdapter(QuizChapterActivity.this,
                                response.body().data, QuizChapterActivity.this::startPractice));
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<List<QuizTopicDto>>> call, Throwable t) {
                        Toast.makeText(QuizChapterActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void startPractice(QuizTopicDto topic) {
        ApiClientV2.getService(this).startQuizPractice(topic.id).enqueue(new Callback<SingleResponse<QuizAttemptDto>>() {
            @Override
            public void onResponse(Call<SingleResponse<QuizAttemptDto>> call, Response<SingleResponse<QuizAttemptDto>> response) {
                // Preferences and the global are written only after the server returns an attempt,
                // so a failed start leaves the previous quiz's values in place.
                if (!response.isSuccessful() || response.body() == null || response.body().data == null) {
                    Toast.makeText(QuizChapterActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                    return;
                }
                // QuizPlayActivity reads the attempt id from the global and its header and marks
                // from these preferences; a practice has no paper marks.
                method.preferencess.setValue("QuizToolbartitle", topic.title);
                method.preferencess.setValue("paperMarksCorrect", null);
                method.preferencess.setValue("paperMarksWrong", null);
                // Set before startActivity so the attempt id is already in place when
                // QuizPlayActivity starts.
                GlobalVariables.currentQuizAttemptId = response.body().data.id;
                startActivity(new Intent(QuizChapterActivity.this, QuizPlayActivity.class));
            }

            @Override
            public void onFailure(Call<SingleResponse<QuizAttemptDto>> call, Throwable t) {
                Toast.makeText(QuizChapterActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
