package ebook.digital.library.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.interfaces.OnClick;
import ebook.digital.library.item.BookList;
import ebook.digital.library.util.Method;

import java.util.List;

/**
 * Grid cell of a book: cover, title, author and rating.
 */
public class BookHomeAdapter extends RecyclerView.Adapter<BookHomeAdapter.ViewHolder> {

    /**
     * The adapter holds the caller's list itself, not a copy, so the caller must notify the
     * adapter after changing it.
     */
    private final Activity activity;
    private final Method method;
    private final List<BookList> books;
    private final String type;

    public BookHomeAdapter(Activity activity, List<BookList> books, String type, OnClick onClick) {
        this.activity = activity;
        this.books = books;
        this.type = type;
        // One Method serves the whole adapter; every cell's click goes through its onClickAd.
        method = new Method(activity, onClick);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each cell itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.book_home_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookList book = books.get(position);
        holder.textViewTitle.setText(book.getBook_title());
        holder.textViewAuthor.setText(book.getAuthor_name());
        // Shows the average and then the count in parentheses, e.g. 4.5 and 120 give "4.5 (120)".
        holder.textViewRating.setText(book.getRate_avg() + " (" + book.getTotal_rate() + ")");
        Glide.with(activity).load(book.getBook_cover_img()).into(holder.imageView);
        // The listener is set on every bind so a reused cell never keeps the click of the book it
        // showed before.
        holder.itemView.setOnClickListener(v ->
                method.onClickAd(position, type, book.getId(), "", "", "", "", ""));
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        MaterialTextView textViewTitle;
        MaterialTextView textViewAuthor;
        MaterialTextView textViewRating;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView_book_home_adapter);
            textViewTitle = itemView.findViewById(R.id.textView_title_book_home_adapter);
            textViewAuthor = itemView.findViewById(R.id.textView_author_book_home_adapter);
            textViewRating = itemView.findViewById(R.id.textView_ratingCount_book_home_adapter);
        }
    }
}
