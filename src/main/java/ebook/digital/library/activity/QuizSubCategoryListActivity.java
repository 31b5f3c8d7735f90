/*
 * Shows either one category's sub-categories or its chapters in a single shared RecyclerView,
 * switching by tab, and starts a practice attempt when a chapter is picked. The category comes
 * from the "cid" extra. Each list load increments listLoad, and its callback acts only if the
 * counter is unchanged, so only the newest request drives the spinner, the no-data view and the
 * adapter. Picking a sub-category jumps to the chapters tab filtered to it. Picking a chapter runs
 * startPractice, which records the new attempt id in GlobalVariables and resets preference values
 * before opening QuizPlayActivity.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import ebook.digital.library.R;
import ebook.digital.library.adapter.quizadapter.QuizChapterListAdapter;
import ebook.digital.library.adapter.quizadapter.QuizTopicListAdapter;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.QuizAttemptDto;
import ebook.digital.library.net.model.QuizSubCategoryDto;
import ebook.digital.library.net.model.QuizTopicDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.util.GlobalVariables;
import ebook.digital.library.util.Method;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two-tab list inside one quiz category: the first tab lists the category's sub-categories, the second
 * lists chapters (all of the category, or those of a chosen sub-category). Picking a chapter starts a
 * practice attempt.
 */
public class QuizSubCategoryListActivity extends AppCompatActivity {

    /**
     * This comes from the "cid" extra and defaults to 0 if it is absent; every request in this
     * screen uses it.
     */
    private int categoryId;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private View noData;
    private TabLayout tabLayout;
    /**
     * This is a load generation counter shared by loadTopics and loadChapters; a reply whose
     * captured value no longer matches belongs to a replaced request.
     */
    private int listLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_subcategory_list);

        categoryId = getIntent().getIntExtra("cid", 0);
        String categoryName = getIntent().getStringExtra("categoryName");

        ((TextView) findViewById(R.id.textView_title_quiz_subcategory_list)).setText(categoryName);
        findViewById(R.id.imageView_back_quiz_subcategory_list).setOnClickListener(v -> finish());

        progressBar = findViewById(R.id.progressBar_quiz_subcategory_list);
        recyclerView = findViewById(R.id.recyclerView_quiz_subcategory_list);
        noData = findViewById(R.id.noData_quiz_subcategory_list);
        tabLayout = findViewById(R.id.tabLayout_quiz_subcategory_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Tab 0 reloads sub-categories and any other tab reloads all chapters; reselecting a tab
        // does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    loadTopics();
                } else {
                    loadChapters(0); // 0 = all chapters of the category
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // The first tab's list is loaded directly when the screen opens.
        loadTopics();
    }

    private void loadTopics() {
        // The counter is bumped before the request, and the callback compares it against the
        // captured load.
        int load = ++listLoad; // any pending reply is now stale
        progressBar.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);

        ApiClientV2.getService(this).getQuizSubCategories(categoryId).enqueue(new Callback<SingleResponse<List<QuizSubCategoryDto>>>() {
            @Override
            public void onResponse(Call<SingleResponse<List<QuizSubCategoryDto>>> call, Response<SingleResponse<List<QuizSubCategoryDto>>> response) {
                // A stale reply returns before touching the spinner, because the newer load still
                // owns it.
                if (load != listLoad) return; // a later load replaced this one
                progressBar.setVisibility(View.GONE);
                // On a bad reply only a toast appears; the previous adapter stays in the list.
                if (!response.isSuccessful() || response.body() == null || response.body().data == null) {
                    Toast.makeText(QuizSubCategoryListActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                    return;
                }
                List<QuizSubCategoryDto> topics = response.body().data;
                // An empty list still installs an empty adapter, with the no-data view shown over
                // it.
                noData.setVisibility(topics.isEmpty() ? View.VISIBLE : View.GONE);
                QuizTopicListAdapter adapter = new QuizTopicListAdapter(QuizSubCategoryListActivity.this, topics, subCategory -> {
                    // select() fires onTabSelected, which starts an unfiltered chapter load; only the
                    // filtered load started next is shown.
                    tabLayout.getTabAt(1).select(); // jump to the chapters tab, filtered
                    // Trace: if listLoad is n, select() calls onTabSelected, which runs
                    // loadChapters(0) and sets it to n+1; this call then sets n+2, so the
                    // unfiltered reply fails its check and only the filtered one is shown.
                    loadChapters(subCategory.id);
                });
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<SingleResponse<List<QuizSubCategoryDto>>> call, Throwable t) {
                // On a network failure the spinner is hidden and a toast is shown; the list keeps
                // its current adapter.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(QuizSubCategoryListActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadChapters(int subCategoryId) {
        progressBar.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);

        // 0 selects the whole-category endpoint; any other id calls the filtered endpoint with
        // both the category id and the sub-category id.
        Call<SingleResponse<List<QuizTopicDto>>> call = subCategoryId == 0
                ? ApiClientV2.getService(this).getCategoryChapters(categoryId)
                : ApiClientV2.getService(this).getSubCategoryChapters(categoryId, subCategoryId);

        // The counter is bumped here so this request replaces any pending topic or chapter load.
        int load = ++listLoad;
        call.enqueue(new Callback<SingleResponse<List<QuizTopicDto>>>() {
            @Override
            public void onResponse(Call<SingleResponse<List<QuizTopicDto>>> call, Response<SingleResponse<List<QuizTopicDto>>> response) {
                // Same staleness check as in loadTopics.
                if (load != listLoad) return; // a later load replaced this one
                progressBar.setVisibility(View.GONE);
                if (!response.isSuccessful() || response.body() == null || response.body().data == null) {
                    Toast.makeText(QuizSubCategoryListActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                    return;
                }
                List<QuizTopicDto> chapters = response.body().data;
                // As with topics, an empty reply shows the no-data view above an empty adapter.
                noData.setVisibility(chapters.isEmpty() ? View.VISIBLE : View.GONE);

                // A tap on a chapter row is routed to startPractice with that chapter.
                QuizChapterListAdapter adapter = new QuizChapterListAdapter(QuizSubCategoryListActivity.this, chapters,
                        QuizSubCategoryListActivity.this::startPractice);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<SingleResponse<List<QuizTopicDto>>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(QuizSubCategoryListActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This request is not tied to listLoad, so a tab switch during it does not cancel the screen
     * change that follows.
     */
    private void startPractice(QuizTopicDto chapter) {
        progressBar.setVisibility(View.VISIBLE);
        ApiClientV2.getService(this).startQuizPractice(chapter.id).enqueue(new Callback<SingleResponse<QuizAttemptDto>>() {
            @Override
            public void onResponse(Call<SingleResponse<QuizAttemptDto>> call, Response<SingleResponse<QuizAttemptDto>> response) {
                progressBar.setVisibility(View.GONE);
                if (!response.isSuccessful() || response.body() == null || response.body().data == null) {
                    Toast.makeText(QuizSubCategoryListActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                    return;
                }
                // QuizResultActivity falls back to this id when it gets no attemptId extra.
                GlobalVariables.currentQuizAttemptId = response.body().data.id;
                Method method = new Method(QuizSubCategoryListActivity.this);
                // The chapter title is stored under QuizToolbartitle, and both paperMarks keys are
                // cleared to null before the new attempt opens.
                method.preferencess.setValue("QuizToolbartitle", chapter.title);
                method.preferencess.setValue("paperMarksCorrect", null);
                method.preferencess.setValue("paperMarksWrong", null);
                // This activity is not finished, so pressing back returns to the list.
                startActivity(new Intent(QuizSubCategoryListActivity.this, QuizPlayActivity.class));
            }

            @Override
            public void onFailure(Call<SingleResponse<QuizAttemptDto>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(QuizSubCategoryListActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
