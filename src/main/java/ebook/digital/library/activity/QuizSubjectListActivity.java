/*
 * Shows the quiz subjects for one category and subcategory pair. Subjects are fetched once into
 * allSubjects, and only those whose lang matches the selected pill are shown. onCreate reads the
 * ids, wires the adapter and tabs, and enqueues the request; a good response replaces the list and
 * runs applyLangFilter. Tapping a tab restyles the pills and filters again without refetching.
 * Tapping a row stores the session values through method and starts the chapter screen.
 */
package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;
import ebook.digital.library.adapter.quizadapter.QuizSubjectAdapter;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.QuizSubjectDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.util.Method;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The list of subjects of one quiz category. Subjects are fetched once and filtered by the
 * English/Hindi pill; tapping a subject stores the session ids and opens the chapter screen.
 */
public class QuizSubjectListActivity extends AppCompatActivity {

    /**
     * These codes are compared directly with QuizSubjectDto.lang, so they must match the numbers
     * the server sends.
     */
    private static final int LANG_ENGLISH = 1;
    private static final int LANG_HINDI = 2;

    private int categoryId;
    private int subCategoryId;
    private Method method;

    /**
     * The full unfiltered list: only the response callback replaces it, and applyLangFilter reads
     * from it on every tab change.
     */
    private final List<QuizSubjectDto> allSubjects = new ArrayList<>();
    /**
     * Starts as English, so the first filter after loading shows English subjects even if no tab
     * was tapped.
     */
    private int selectedLang = LANG_ENGLISH;

    private QuizSubjectAdapter adapter;
    private TextView tabEnglish;
    private TextView tabHindi;
    private View noDataFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_subject_list);

        method = new Method(this);
        // Missing extras default to 0, and that 0 is sent to the API as it is.
        categoryId = getIntent().getIntExtra("cid", 0);
        subCategoryId = getIntent().getIntExtra("sid", 0);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("subCategoryName"));
        toolbar.setNavigationOnClickListener(v -> finish());

        tabEnglish = findViewById(R.id.tab_english);
        tabHindi = findViewById(R.id.tab_hindi);
        noDataFound = findViewById(R.id.con_noDataFound);
        ProgressBar progressBar = findViewById(R.id.progressBar_quiz_subject_list);

        RecyclerView recyclerView = findViewById(R.id.recyclerView_quiz_subject_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty until the response arrives; a row tap calls openTopics with
        // that row's subject.
        adapter = new QuizSubjectAdapter(this, new ArrayList<>(), this::openTopics);
        recyclerView.setAdapter(adapter);

        tabEnglish.setOnClickListener(v -> selectLang(LANG_ENGLISH));
        tabHindi.setOnClickListener(v -> selectLang(LANG_HINDI));

        // Stays visible until onResponse or onFailure hides it.
        progressBar.setVisibility(View.VISIBLE);
        ApiClientV2.getService(this)
                .getQuizSubjects(categoryId, subCategoryId)
                .enqueue(new Callback<SingleResponse<List<QuizSubjectDto>>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<List<QuizSubjectDto>>> call,
                                           Response<SingleResponse<List<QuizSubjectDto>>> response) {
                        progressBar.setVisibility(View.GONE);
                        // A null body or null data counts as failure, so allSubjects keeps what it
                        // had before (empty on first load).
                        if (response.isSuccessful() && response.body() != null
                                && response.body().data != null) {
                            // Clearing first means a response replaces the list instead of adding
                            // to it.
                            allSubjects.clear();
                            allSubjects.addAll(response.body().data);
                            applyLangFilter();
                        } else {
                            Toast.makeText(QuizSubjectListActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<List<QuizSubjectDto>>> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(QuizSubjectListActivity.this, R.string.failed_try_again, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Both pills are restyled on every call so exactly one looks selected, and tapping the current
     * tab again just refilters.
     */
    private void selectLang(int lang) {
        selectedLang = lang;
        tabEnglish.setBackgroundResource(lang == LANG_ENGLISH ? R.drawable.bg_pill_selected : R.drawable.bg_pill_unselected);
        tabEnglish.setTextColor(getResources().getColor(lang == LANG_ENGLISH ? android.R.color.white : R.color.home2_pill_text));
        tabHindi.setBackgroundResource(lang == LANG_HINDI ? R.drawable.bg_pill_selected : R.drawable.bg_pill_unselected);
        tabHindi.setTextColor(getResources().getColor(lang == LANG_HINDI ? android.R.color.white : R.color.home2_pill_text));
        applyLangFilter();
    }

    /**
     * Example: subjects with langs [1, 2, 1] and selectedLang 2 give one row. An empty result
     * shows noDataFound, and so does tapping a tab before the response has arrived.
     */
    private void applyLangFilter() {
        List<QuizSubjectDto> filtered = new ArrayList<>();
        for (QuizSubjectDto s : allSubjects) if (s.lang == selectedLang) filtered.add(s);
        adapter.updateData(filtered);
        noDataFound.setVisibility(filtered.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Every value is stored as a string; for example, Language becomes "2" for a Hindi subject.
     * All five are written before the activity is started.
     */
    private void openTopics(QuizSubjectDto subject) {
        method.preferencess.setValue("cat_id", String.valueOf(categoryId));
        method.preferencess.setValue("sub_cat_id", String.valueOf(subCategoryId));
        method.preferencess.setValue("book_subjId", String.valueOf(subject.id));
        method.preferencess.setValue("Language", String.valueOf(subject.lang));
        method.preferencess.setValue("topic", subject.title);
        startActivity(new Intent(this, QuizChapterActivity.class));
    }
}
