/*
 * Builds the books home screen from four independent network requests: categories,
 * continue-reading progress, favourites and a popular list. Each is enqueued from onCreateView and
 * fills its own RecyclerView when its callback arrives, in whatever order the responses come back.
 * Each callback first checks that the fragment is still attached, then maps server DTOs to
 * BookList rows through LegacyMapper alongside a parallel list of subtitle strings. One OnClick
 * handler is shared by the three row adapters and opens BookDetail, while a category tap pushes a
 * BookFragment over this one. Only the category request drives the progress bar and the no-data
 * panel.
 */
package ebook.digital.library.fragment.bookfragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;
import ebook.digital.library.activity.BookDetail;
import ebook.digital.library.activity.MainActivity;
import ebook.digital.library.activity.SearchBook;
import ebook.digital.library.adapter.HomeRowAdapter;
import ebook.digital.library.adapter.booksdapter.BookCategoryGridAdapter;
import ebook.digital.library.interfaces.OnClick;
import ebook.digital.library.item.BookList;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.BookDto;
import ebook.digital.library.net.model.CategoryDto;
import ebook.digital.library.net.model.PagedResponse;
import ebook.digital.library.net.model.ReadingProgressDto;
import ebook.digital.library.net.model.SingleResponse;
import ebook.digital.library.util.LegacyMapper;
import ebook.digital.library.util.Method;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BooksHomeFragment extends Fragment {

    private RecyclerView recyclerViewCat, recyclerViewContinue, recyclerViewFavourites, recyclerViewPopular;
    private ProgressBar progressBar;
    private ConstraintLayout conNoData;
    /**
     * Wrapper panels for the continue and favourites rows. Each is hidden as a whole when its
     * request yields nothing, while the popular row has no wrapper and simply stays empty.
     */
    private View conContinue, conFavourites;

    private OnClick onClick;
    private Method method;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.book_home_fragment, container, false);

        if (MainActivity.toolbar != null) {
            MainActivity.toolbar.setTitle(getResources().getString(R.string.title_book));
        }

        // Shared by all three HomeRowAdapter rows. Only position, type and id are forwarded to
        // BookDetail; the remaining arguments are ignored.
        onClick = (position, type, id, subId, title, type1, type2, url) -> {
            Intent intent = new Intent(getActivity(), BookDetail.class);
            intent.putExtra("bookId", id);
            intent.putExtra("position", position);
            intent.putExtra("type", type);
            startActivity(intent);
        };

        method = new Method(getActivity(), onClick);

        progressBar = rootView.findViewById(R.id.progressBar_home);
        conNoData = rootView.findViewById(R.id.con_noDataFound);

        // Categories use a two-column grid; the other three lists are single-column vertical rows.
        recyclerViewCat = rootView.findViewById(R.id.recyclerView_category_home);
        recyclerViewCat.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        conContinue = rootView.findViewById(R.id.con_continue_home);
        recyclerViewContinue = rootView.findViewById(R.id.recyclerView_continue_home);
        recyclerViewContinue.setLayoutManager(new LinearLayoutManager(getActivity()));

        conFavourites = rootView.findViewById(R.id.con_favourites_home);
        recyclerViewFavourites = rootView.findViewById(R.id.recyclerView_favourites_home);
        recyclerViewFavourites.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerViewPopular = rootView.findViewById(R.id.recyclerView_popular_home);
        recyclerViewPopular.setLayoutManager(new LinearLayoutManager(getActivity()));

        TextView searchField = rootView.findViewById(R.id.editText_home);
        // The field is only a tap target: it opens SearchBook with id "0" and type "normal" rather
        // than taking text here.
        searchField.setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchBook.class)
                .putExtra("id", "0").putExtra("type", "normal")));

        // The four requests run concurrently and none depends on another, so this call order does
        // not fix the order in which the sections fill in.
        loadCategories();
        loadContinueReading();
        loadFavourites();
        loadPopular();

        return rootView;
    }

    private void loadCategories() {
        // Only this request shows the spinner, so it can disappear while the other rows are still
        // loading.
        progressBar.setVisibility(View.VISIBLE);
        ApiClientV2.getService(requireActivity()).getCategories().enqueue(new Callback<SingleResponse<List<CategoryDto>>>() {
            @Override
            public void onResponse(Call<SingleResponse<List<CategoryDto>>> call, Response<SingleResponse<List<CategoryDto>>> response) {
                // The response can arrive after the fragment has been detached; without this
                // check, requireActivity() and getResources() would throw IllegalStateException.
                if (getActivity() == null) return;
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    // Only show categories that have books
                    List<CategoryDto> filtered = new ArrayList<>();
                    for (CategoryDto cat : response.body().data) {
                        // A null or zero booksCount drops the category: counts 3, 0 and null keep
                        // only the first.
                        if (cat.booksCount != null && cat.booksCount > 0) filtered.add(cat);
                    }
                    // A list with no non-empty categories is treated like a failed response and
                    // shows the no-data panel, while the grid keeps any earlier adapter.
                    if (filtered.isEmpty()) { conNoData.setVisibility(View.VISIBLE); return; }
                    conNoData.setVisibility(View.GONE);
                    recyclerViewCat.setAdapter(
                            new BookCategoryGridAdapter(requireActivity(), filtered, BooksHomeFragment.this::openCategory));
                } else {
                    // Covers HTTP errors as well as a missing body or missing data.
                    conNoData.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(Call<SingleResponse<List<CategoryDto>>> call, Throwable t) {
                if (getActivity() == null) return;
                progressBar.setVisibility(View.GONE);
                conNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Pushes a BookFragment set up as a home category listing, passing the category slug as id and
     * "0" as subId.
     */
    private void openCategory(CategoryDto category) {
        BookFragment fragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "home_cat");
        bundle.putString("title", category.name);
        bundle.putString("id", category.slug);
        bundle.putString("subId", "0");
        fragment.setArguments(bundle);
        // add() stacks the new fragment above this one instead of replacing it, and the back-stack
        // entry named after the category lets Back pop it off. commitAllowingStateLoss lets the
        // commit go through even after the activity has saved its state, at the cost of the
        // transaction being lost if that state is restored.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.frameLayout_main, fragment, category.name)
                .addToBackStack(category.name)
                .commitAllowingStateLoss();
    }

    private void loadContinueReading() {
        ApiClientV2.getService(requireActivity()).getReadingProgress()
                .enqueue(new Callback<SingleResponse<List<ReadingProgressDto>>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<List<ReadingProgressDto>>> call,
                                           Response<SingleResponse<List<ReadingProgressDto>>> response) {
                        if (getActivity() == null) return;
                        if (response.isSuccessful() && response.body() != null && response.body().data != null
                                && !response.body().data.isEmpty()) {
                            List<BookList> books = new ArrayList<>();
                            List<String> subtitles = new ArrayList<>();
                            for (ReadingProgressDto p : response.body().data) {
                                // Progress entries without an embedded book are skipped, so books
                                // and subtitles stay the same length and index-aligned.
                                if (p.book == null) continue;
                                BookList b = LegacyMapper.toLegacyBookList(p.book);
                                books.add(b);
                                // Formats the book's view count and the percentage from the
                                // progress record into the continue_reading_subtitle string.
                                subtitles.add(getResources().getString(R.string.continue_reading_subtitle, b.getBook_views(), p.percentComplete));
                            }
                            recyclerViewContinue.setAdapter(new HomeRowAdapter(
                                    requireActivity(), books, subtitles, "home_continue", onClick));
                            // The data can be non-empty while every entry lacks a book; in that
                            // case the row is still hidden.
                            conContinue.setVisibility(books.isEmpty() ? View.GONE : View.VISIBLE);
                        } else {
                            conContinue.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<List<ReadingProgressDto>>> call, Throwable t) {
                        if (getActivity() == null) return;
                        conContinue.setVisibility(View.GONE);
                    }
                });
    }

    private void loadFavourites() {
        ApiClientV2.getService(requireActivity()).getFavouriteBooks()
                .enqueue(new Callback<SingleResponse<List<BookDto>>>() {
                    @Override
                    public void onResponse(Call<SingleResponse<List<BookDto>>> call,
                                           Response<SingleResponse<List<BookDto>>> response) {
                        if (getActivity() == null) return;
                        if (response.isSuccessful() && response.body() != null && response.body().data != null
                                && !response.body().data.isEmpty()) {
                            List<BookList> books = new ArrayList<>();
                            List<String> subtitles = new ArrayList<>();
                            for (BookDto dto : response.body().data) {
                                BookList b = LegacyMapper.toLegacyBookList(dto);
                                books.add(b);
                                subtitles.add(getResources().getString(R.string.popular_subtitle, b.getBook_views()));
                            }
                            recyclerViewFavourites.setAdapter(new HomeRowAdapter(
                                    requireActivity(), books, subtitles, "home_favourite", onClick));
                            // Unlike continue-reading, every DTO here becomes a row, so a
                            // non-empty response always makes the panel visible.
                            conFavourites.setVisibility(View.VISIBLE);
                        } else {
                            conFavourites.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleResponse<List<BookDto>>> call, Throwable t) {
                        if (getActivity() == null) return;
                        conFavourites.setVisibility(View.GONE);
                    }
                });
    }

    private void loadPopular() {
        ApiClientV2.getService(requireActivity()).getBooks(null, null, null, 20, 1, null)
                .enqueue(new Callback<PagedResponse<BookDto>>() {
                    @Override
                    public void onResponse(Call<PagedResponse<BookDto>> call, Response<PagedResponse<BookDto>> response) {
                        if (getActivity() == null) return;
                        if (response.isSuccessful() && response.body() != null && response.body().data != null
                                && !response.body().data.isEmpty()) {
                            // Copied so that sorting does not reorder the response's own list.
                            List<BookDto> sorted = new ArrayList<>(response.body().data);
                            // Sorts in descending order of views because b is compared against a:
                            // views 5, 12 and 3 end up as 12, 5, 3 regardless of server order.
                            Collections.sort(sorted, (a, b) -> Integer.compare(b.views, a.views));
                            List<BookList> books = new ArrayList<>();
                            List<String> subtitles = new ArrayList<>();
                            for (BookDto dto : sorted) {
                                BookList b = LegacyMapper.toLegacyBookList(dto);
                                books.add(b);
                                subtitles.add(getResources().getString(R.string.popular_subtitle, b.getBook_views()));
                            }
                            // There is no else branch, so on an error or empty result the popular
                            // row keeps whatever adapter it had, which is none on first load.
                            recyclerViewPopular.setAdapter(new HomeRowAdapter(
                                    requireActivity(), books, subtitles, "home_popular", onClick));
                        }
                    }
                    @Override
                    public void onFailure(Call<PagedResponse<BookDto>> call, Throwable t) {}
                });
    }
}
