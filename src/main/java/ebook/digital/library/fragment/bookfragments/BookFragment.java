package ebook.digital.library.fragment.bookfragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.activity.BookDetail;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.adapter.BookHomeAdapter;
import ebook.digital.library.adapter.HomeRowAdapter;
import ebook.digital.library.interfaces.OnClick;
import ebook.digital.library.item.BookList;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.BookDto;
import ebook.digital.library.net.model.CategoryDetailResponse;
import ebook.digital.library.net.model.ReadingProgressDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.util.LegacyMapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A list of books by the "type" argument: home_cat (the category whose slug is "id"),
 * favourite or continueBook; shown as a grid or as rows.
 */
public class BookFragment extends Fragment {

    private final List<BookList> books = new ArrayList<>();
    private final List<String> subtitles = new ArrayList<>();
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private MaterialTextView textViewNum;
    private View viewGrid, viewList;
    private String type;
    private OnClick onClick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.book_fragment, container, false);

        // Any type other than "home_cat" or "favourite" loads the reading progress list below.
        type = requireArguments().getString("type");
        String title = requireArguments().getString("title");
        if (MainActivity.toolbar != null && title != null) MainActivity.toolbar.setTitle(title);

        // The lambda's own type parameter hides the field, so the detail screen gets the type the
        // adapter passes, not the fragment's.
        onClick = (position, type, id, subId, title1, type1, type2, url) ->
                startActivity(new Intent(getActivity(), BookDetail.class)
                        .putExtra("bookId", id)
                        .putExtra("position", position)
                        .putExtra("type", type));

        recyclerView = rootView.findViewById(R.id.recyclerView_book_fragment);
        progressBar = rootView.findViewById(R.id.progressBar_book_fragment);
        textViewNum = rootView.findViewById(R.id.textView_num_book_fragment);
        viewGrid = rootView.findViewById(R.id.view_grid_book_fragment);
        viewList = rootView.findViewById(R.id.view_list_book_fragment);
        rootView.findViewById(R.id.imageView_gridView_book_fragment).setOnClickListener(v -> show(true));
        rootView.findViewById(R.id.imageView_listView_book_fragment).setOnClickListener(v -> show(false));

        if ("home_cat".equals(type)) {
            // Only the first page of 20 books is asked for; no later page is loaded here.
            ApiClientV2.getService(requireActivity()).getCategory(requireArguments().getString("id"), 1, 20)
                    .enqueue(new Callback<CategoryDetailResponse>() {
                        @Override
                        public void onResponse(Call<CategoryDetailResponse> call, Response<CategoryDetailResponse> response) {
                            // A failed reply or a missing body passes null, which keeps whatever
                            // list is already on screen.
                            loaded(response.isSuccessful() && response.body() != null ? response.body().books : null);
                        }

                        @Override
                        public void onFailure(Call<CategoryDetailResponse> call, Throwable t) {
                            loaded(null);
                        }
                    });
        } else if ("favourite".equals(type)) {
            ApiClientV2.getService(requireActivity()).getFavouriteBooks()
                    .enqueue(new Callback<SingleResponse<List<BookDto>>>() {
                        @Override
                        public void onResponse(Call<SingleResponse<List<BookDto>>> call, Response<SingleResponse<List<BookDto>>> response) {
                            loaded(response.isSuccessful() && response.body() != null ? response.body().data : null);
                        }

                        @Override
                        public void onFailure(Call<SingleResponse<List<BookDto>>> call, Throwable t) {
                            loaded(null);
                        }
                    });
        } else {
            ApiClientV2.getService(requireActivity()).getReadingProgress()
                    .enqueue(new Callback<SingleResponse<List<ReadingProgressDto>>>() {
                        @Override
                        public void onResponse(Call<SingleResponse<List<ReadingProgressDto>>> call, Response<SingleResponse<List<ReadingProgressDto>>> response) {
                            // An unsuccessful reply still yields an empty list here, so the shown
                            // list is cleared; only onFailure keeps the old one.
                            List<BookDto> list = new ArrayList<>();
                            if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                                // Progress entries without a book are dropped, so the count can be
                                // lower than the number of entries.
                                for (ReadingProgressDto p : response.body().data) if (p.book != null) list.add(p.book);
                            }
                            loaded(list);
                        }

                        @Override
                        public void onFailure(Call<SingleResponse<List<ReadingProgressDto>>> call, Throwable t) {
                            loaded(null);
                        }
                    });
        }
        return rootView;
    }

    private void loaded(List<BookDto> data) {
        // A reply can arrive after the fragment has left its activity; getString and
        // requireActivity would then fail.
        if (getActivity() == null) return;
        progressBar.setVisibility(View.GONE);
        // Null keeps the previous books, while an empty list clears them and shows a count of 0.
        if (data != null) {
            books.clear();
            subtitles.clear();
            for (BookDto dto : data) {
                BookList b = LegacyMapper.toLegacyBookList(dto);
                books.add(b);
                // subtitles is kept index for index with books, because HomeRowAdapter reads both
                // lists.
                subtitles.add(getString(R.string.popular_subtitle, b.getBook_views()));
            }
        }
        textViewNum.setText(getString(R.string.books_count, books.size()));
        // Every load switches back to the grid, even if the user had picked rows.
        show(true);
    }

    /**
     * Each switch builds a new layout manager and adapter; both adapters read the same books list.
     */
    private void show(boolean grid) {
        viewGrid.setVisibility(grid ? View.VISIBLE : View.INVISIBLE);
        viewList.setVisibility(grid ? View.INVISIBLE : View.VISIBLE);
        if (grid) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.setAdapter(new BookHomeAdapter(requireActivity(), books, type, onClick));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(new HomeRowAdapter(requireActivity(), books, subtitles, type, onClick));
        }
    }
}
