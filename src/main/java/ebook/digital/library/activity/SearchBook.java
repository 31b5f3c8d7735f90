package ebook.digital.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;
import ebook.digital.library.adapter.BookHomeAdapter;
import ebook.digital.library.interfaces.OnClick;
import ebook.digital.library.item.BookList;
import ebook.digital.library.net.ApiClientV2;
import ebook.digital.library.net.model.BookDto;
import ebook.digital.library.net.model.PagedResponse;
import ebook.digital.library.util.LegacyMapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches books by title; the toolbar holds the search field, and no match shows the no-data view.
 */
public class SearchBook extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private View noData;
    private OnClick onClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_view);

        Toolbar toolbar = findViewById(R.id.toolbarSubject);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.inflateMenu(R.menu.search_menu);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.ic_search).getActionView();
        // Shows the search field open in the toolbar instead of collapsed to an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false means typing alone never searches. Only submitting the query
                // sends a request.
                return false;
            }
        });

        // Only id, position and type are passed to BookDetail; the other click arguments are
        // ignored.
        onClick = (position, type, id, subId, title, type1, type2, url) ->
                startActivity(new Intent(this, BookDetail.class)
                        .putExtra("bookId", id)
                        .putExtra("position", position)
                        .putExtra("type", type));

        progressBar = findViewById(R.id.progressBar_home);
        noData = findViewById(R.id.include);
        recyclerView = findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    private void search(String query) {
        // The spinner is shown and the no-data view hidden for the duration of the request;
        // shown() reverses both.
        progressBar.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        // Only the first page of up to 20 matches is fetched, and no further pages are ever
        // requested.
        ApiClientV2.getService(this).getBooks(query, null, null, 20, 1, null).enqueue(new Callback<PagedResponse<BookDto>>() {
            @Override
            public void onResponse(Call<PagedResponse<BookDto>> call, Response<PagedResponse<BookDto>> response) {
                List<BookList> books = new ArrayList<>();
                // An unsuccessful or empty response falls through to an empty list and shows the
                // no-data view.
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    for (BookDto dto : response.body().data) books.add(LegacyMapper.toLegacyBookList(dto));
                }
                shown(books);
            }

            @Override
            public void onFailure(Call<PagedResponse<BookDto>> call, Throwable t) {
                // A network failure looks the same to the user as a search with no matches.
                shown(new ArrayList<>());
            }
        });
    }

    private void shown(List<BookList> books) {
        progressBar.setVisibility(View.GONE);
        noData.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is set even for an empty list, so results of the previous search are
        // cleared.
        recyclerView.setAdapter(new BookHomeAdapter(this, books, "search", onClick));
    }
}
