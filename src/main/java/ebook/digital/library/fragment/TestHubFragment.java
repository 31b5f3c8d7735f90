package ebook.digital.library.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ebook.digital.library.R;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.activity.TestInstructionsActivity;
import ebook.digital.library.adapter.quizadapter.TestPaperAdapter;
import ebook.digital.library.databinding.TestHubFragmentBinding;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.PagedResponse;
import ebook.digital.library.net.model.QuizCategoryDto;
import ebook.digital.library.net.model.QuizPaperDto;
import ebook.digital.library.net.model.SingleResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The test tab: the mock-test papers, filtered by an exam chip, with the first paper featured.
 * A paper opens its instructions.
 */
public class TestHubFragment extends Fragment {

    private TestHubFragmentBinding binding;
    private TestPaperAdapter adapter;
    private final List<QuizPaperDto> papers = new ArrayList<>();
    /**
     * Category id of the selected chip. The "All" chip is tagged 0, so 0 shows every paper.
     */
    private int examId; // 0 = every exam

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TestHubFragmentBinding.inflate(inflater, container, false);
        if (MainActivity.toolbar != null) MainActivity.toolbar.setTitle(R.string.mock_test_hub);

        adapter = new TestPaperAdapter(requireActivity(), papers, this::open);
        binding.recyclerViewMockTests.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewMockTests.setAdapter(adapter);
        binding.cardViewFeaturedPaper.setVisibility(View.GONE);
        // "All" is added at once, so it stays first. Category chips are appended after it when
        // their reply arrives.
        addChip(getString(R.string.filter_all), 0);

        ApiClientV2.getService(requireActivity()).getQuizCategories().enqueue(new Callback<SingleResponse<List<QuizCategoryDto>>>() {
            @Override
            public void onResponse(Call<SingleResponse<List<QuizCategoryDto>>> call, Response<SingleResponse<List<QuizCategoryDto>>> response) {
                if (getActivity() == null || !response.isSuccessful() || response.body() == null || response.body().data == null) return;
                // Chips follow the reply's order. On failure only "All" remains.
                for (QuizCategoryDto c : response.body().data) addChip(c.name, c.id);
            }

            @Override
            public void onFailure(Call<SingleResponse<List<QuizCategoryDto>>> call, Throwable t) {
            }
        });

        binding.progressBarTestHub.setVisibility(View.VISIBLE);
        // Only page 1 of the papers is fetched.
        ApiClientV2.getService(requireActivity()).getQuizPapers(1).enqueue(new Callback<PagedResponse<QuizPaperDto>>() {
            @Override
            public void onResponse(Call<PagedResponse<QuizPaperDto>> call, Response<PagedResponse<QuizPaperDto>> response) {
                // Checked before any binding access, since the reply can arrive after the fragment
                // is detached.
                if (getActivity() == null) return;
                binding.progressBarTestHub.setVisibility(View.GONE);
                // An empty or failed reply leaves the featured card hidden and the list unchanged.
                if (!response.isSuccessful() || response.body() == null || response.body().data == null
                        || response.body().data.isEmpty()) return;
                papers.clear();
                papers.addAll(response.body().data);
                // The featured paper is the first of the unfiltered list, whatever chip is
                // selected. It also stays in the list below.
                QuizPaperDto featured = papers.get(0);
                binding.textViewFeaturedTitle.setText(featured.title);
                binding.textViewFeaturedSubtitle.setText(getString(R.string.paper_meta, featured.questionsCount, featured.durationMinutes));
                binding.buttonTakeNow.setOnClickListener(v -> open(featured));
                binding.cardViewFeaturedPaper.setVisibility(View.VISIBLE);
                // Applies the current filter, since a chip may have been picked before the papers
                // arrived.
                showPapers();
            }

            @Override
            public void onFailure(Call<PagedResponse<QuizPaperDto>> call, Throwable t) {
                if (getActivity() != null) binding.progressBarTestHub.setVisibility(View.GONE);
            }
        });
        return binding.getRoot();
    }

    private void open(QuizPaperDto paper) {
        startActivity(new Intent(getActivity(), TestInstructionsActivity.class).putExtra("paper", paper));
    }

    private void showPapers() {
        List<QuizPaperDto> shown = new ArrayList<>();
        // With examId 3, only papers whose categoryId is 3 are shown.
        for (QuizPaperDto p : papers) if (examId == 0 || p.categoryId == examId) shown.add(p);
        adapter.updateData(shown);
    }

    private void addChip(String name, int id) {
        TextView chip = new TextView(requireContext());
        chip.setText(name);
        chip.setTag(id);
        // 8 dp in pixels. At density 2.0 this is 16 px, making the horizontal padding 32 px.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        chip.setPadding(2 * pad, pad, 2 * pad, pad);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMarginEnd(pad);
        chip.setOnClickListener(v -> {
            examId = id;
            paintChips();
            showPapers();
        });
        binding.chipGroupExamFilter.addView(chip, lp);
        // All chips are repainted, so the new one shows its selected state too.
        paintChips();
    }

    private void paintChips() {
        for (int i = 0; i < binding.chipGroupExamFilter.getChildCount(); i++) {
            TextView chip = (TextView) binding.chipGroupExamFilter.getChildAt(i);
            // The tag is the Integer set in addChip, unboxed for the comparison.
            boolean on = (int) chip.getTag() == examId;
            chip.setBackgroundResource(on ? R.drawable.bg_pill_selected : R.drawable.bg_pill_unselected);
            chip.setTextColor(getResources().getColor(on ? android.R.color.white : R.color.home2_pill_text));
        }
    }
}
