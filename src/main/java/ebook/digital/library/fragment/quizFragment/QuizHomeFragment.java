/*
 * Shows the quiz home screen: a two-column grid of quiz categories fetched once from the server
 * and narrowed in place as the user types into the search field. Categories without topics are
 * dropped on load, and the rest are kept in allCategories, which each later search filters locally
 * without another request. The content and no-data panels start hidden and are switched by the
 * load callback and by filterCategories. The header also wires a drawer menu, a notification badge
 * and an avatar that switches MainActivity to tab 4.
 */
package ebook.digital.library.fragment.quizFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import ebook.digital.library.R;
import ebook.digital.library.activity.BookSubjectActivity;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.activity.QuizSubCategoryListActivity;
import ebook.digital.library.adapter.quizadapter.QuizExamGridAdapter;
import ebook.digital.library.interfaces.OnClick;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.QuizCategoryDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.util.Method;
import ebook.digital.library.util.NotificationBadgeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizHomeFragment extends Fragment {

    private TextInputEditText editText_search;
    private ProgressBar progressBar;
    public ConstraintLayout conNoData;
    public LinearLayout conMain;
    private RecyclerView recyclerViewCat;
    private QuizExamGridAdapter examGridAdapter;
    /**
     * Master list of loaded categories. filterCategories never changes it, only what the adapter
     * shows, and it stays empty until the first successful load.
     */
    private final List<QuizCategoryDto> allCategories = new ArrayList<>();

    private OnClick onClick;
    private Method method;
    private InputMethodManager imm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.quiz_home_fragment, container, false);

        if (MainActivity.toolbar != null) {
            MainActivity.toolbar.setVisibility(View.GONE);
        }

        imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Keeps the soft keyboard hidden when the screen opens, even though a text field is
        // present.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Builds a BookSubjectActivity intent from id, position and type. This handler is only
        // given to Method, while grid taps go to openSubCategoryList instead.
        onClick = (position, type, id, subId, title, type1, type2, url) -> {
            Intent intent = new Intent(getActivity(), BookSubjectActivity.class);
            intent.putExtra("bookId", id);
            intent.putExtra("position", position);
            intent.putExtra("type", type);
            startActivity(intent);
        };

        method = new Method(getActivity(), onClick);

        progressBar = rootView.findViewById(R.id.progressBar_home);
        conMain = rootView.findViewById(R.id.con_quizContent_home);
        conNoData = rootView.findViewById(R.id.con_noDataFound);
        editText_search = rootView.findViewById(R.id.editText_home);
        recyclerViewCat = rootView.findViewById(R.id.recyclerView_category_home);

        rootView.findViewById(R.id.imageView_menu_home).setOnClickListener(v -> {
            DrawerLayout drawer = getActivity().findViewById(R.id.drawer_layout);
            if (drawer != null) drawer.openDrawer(GravityCompat.START);
        });

        NotificationBadgeHelper.bind(getActivity(),
                rootView.findViewById(R.id.imageView_notifications_home),
                rootView.findViewById(R.id.textView_notifCount_home));

        rootView.findViewById(R.id.imageView_avatar_home).setOnClickListener(v -> {
            // Only acts when the host is MainActivity; under any other host the avatar tap does
            // nothing.
            if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).switchToTab(4);
        });

        // All three views start hidden so nothing flashes before the first response decides which
        // panel to show.
        conNoData.setVisibility(View.GONE);
        conMain.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        recyclerViewCat.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Tells RecyclerView that changes to the adapter's items never change the view's own size,
        // so updates can skip a full relayout.
        recyclerViewCat.setHasFixedSize(true);
        recyclerViewCat.setFocusable(false);

        // Created empty so that filterCategories can call updateData before the load finishes;
        // typing at that point finds nothing and shows the no-data panel.
        examGridAdapter = new QuizExamGridAdapter(requireActivity(), new ArrayList<>(), this::openSubCategoryList);
        recyclerViewCat.setAdapter(examGridAdapter);

        editText_search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every keystroke against the cached list, with no network call.
                filterCategories(s.toString());
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        // Without a connection the categories are never requested, and nothing else in this class
        // retries, so both panels stay hidden.
        if (method.isNetworkAvailable()) {
            loadCategories();
        } else {
            method.alertBox(getResources().getString(R.string.internet_connection));
            progressBar.setVisibility(View.GONE);
        }

        return rootView;
    }

    private void openSubCategoryList(QuizCategoryDto category) {
        startActivity(new Intent(getActivity(), QuizSubCategoryListActivity.class)
                .putExtra("cid", category.id)
                .putExtra("categoryName", category.name));
    }

    private void filterCategories(String query) {
        // A blank query restores the full list and the grid.
        if (query == null || query.trim().isEmpty()) {
            examGridAdapter.updateData(allCategories);
            conNoData.setVisibility(allCategories.isEmpty() ? View.VISIBLE : View.GONE);
            conMain.setVisibility(allCategories.isEmpty() ? View.GONE : View.VISIBLE);
            return;
        }
        // Matching is a case-insensitive substring test on the trimmed query: " ma " becomes "ma"
        // and matches both "Mathematics" and "Grammar".
        String lower = query.trim().toLowerCase(Locale.getDefault());
        List<QuizCategoryDto> filtered = new ArrayList<>();
        for (QuizCategoryDto cat : allCategories) {
            // A category with a null name never matches a non-blank query.
            if (cat.name != null && cat.name.toLowerCase(Locale.getDefault()).contains(lower)) {
                filtered.add(cat);
            }
        }
        examGridAdapter.updateData(filtered);
        conNoData.setVisibility(filtered.isEmpty() ? View.VISIBLE : View.GONE);
        conMain.setVisibility(filtered.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void loadCategories() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClientV2.getService(requireActivity()).getQuizCategories()
                .enqueue(new Callback<SingleResponse<List<QuizCategoryDto>>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<List<QuizCategoryDto>>> call, Response<SingleResponse<List<QuizCategoryDto>>> response) {
                        if (getActivity() == null) return;
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                            // Cleared before refilling so that a repeated load replaces the list
                            // instead of appending duplicates.
                            allCategories.clear();
                            for (QuizCategoryDto cat : response.body().data)
                                if (cat.topicsCount > 0) allCategories.add(cat);
                            if (allCategories.isEmpty()) { conNoData.setVisibility(View.VISIBLE); conMain.setVisibility(View.GONE); return; }
                            conNoData.setVisibility(View.GONE);
                            conMain.setVisibility(View.VISIBLE);
                            examGridAdapter.updateData(allCategories);
                        } else {
                            // A failed or bodiless response only raises an alert, and both panels
                            // keep their current visibility.
                            method.alertBox(getResources().getString(R.string.failed_try_again));
                        }
                    }
                    @Override
                    public void onFailure(Call<SingleResponse<List<QuizCategoryDto>>> call, Throwable t) {
                        if (getActivity() == null) return;
                        progressBar.setVisibility(View.GONE);
                        method.alertBox(getResources().getString(R.string.failed_try_again));
                    }
                });
    }
}
