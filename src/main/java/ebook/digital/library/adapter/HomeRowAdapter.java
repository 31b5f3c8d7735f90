/*
 * Lists books as rows showing the title, a subtitle from a parallel list and an icon whose
 * background tint cycles through three colors by position. The constructor wraps the OnClick
 * callback in a Method helper. Each row's click goes to Method.onClickAd with the bound position,
 * the adapter's type string and the book's id. The same position indexes both books and subtitles,
 * so subtitles needs at least as many entries as books.
 */
package ebook.digital.library.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.interfaces.OnClick;
import ebook.digital.library.item.BookList;
import ebook.digital.library.util.Method;

import java.util.List;

public class HomeRowAdapter extends RecyclerView.Adapter<HomeRowAdapter.ViewHolder> {

    /**
     * Tints chosen by position modulo the array length: rows 0, 1 and 2 take the first, second and
     * third entries, and row 3 starts again at the first.
     */
    private static final int[] ICON_BG_COLORS = {
            R.color.home2_icon_yellow_bg,
            R.color.home2_icon_blue_bg,
            R.color.home2_icon_green_bg
    };

    private final Activity activity;
    private final Method method;
    private final List<BookList> books;
    private final List<String> subtitles;
    private final String type;

    public HomeRowAdapter(Activity activity, List<BookList> books, List<String> subtitles, String type, OnClick onClick) {
        this.activity = activity;
        this.books = books;
        this.subtitles = subtitles;
        this.type = type;
        // Row clicks reach the OnClick callback only through this helper's onClickAd.
        method = new Method(activity, onClick);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.book_row_home_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookList book = books.get(position);

        holder.textViewTitle.setText(book.getBook_title());
        // getItemCount counts only books, so a subtitles list shorter than books throws
        // IndexOutOfBoundsException when a row past its end binds.
        holder.textViewSubtitle.setText(subtitles.get(position));

        // Resolves the color resource to an ARGB int. For position 4, 4 % 3 = 1 selects the second
        // color.
        int color = activity.getResources().getColor(ICON_BG_COLORS[position % ICON_BG_COLORS.length]);
        holder.imageView.setBackgroundTintList(ColorStateList.valueOf(color));

        // The lambda captures the position and book from this bind, and empty strings fill the
        // other five arguments.
        holder.row.setOnClickListener(v ->
                method.onClickAd(position, type, book.getId(), "", "", "", "", "")
        );
    }

    @Override
    public int getItemCount() {
        // Only books sets the row count; subtitles does not.
        return books.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View row;
        ImageView imageView;
        MaterialTextView textViewTitle;
        MaterialTextView textViewSubtitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.row_book_row_home_adapter);
            imageView = itemView.findViewById(R.id.imageView_book_row_home_adapter);
            textViewTitle = itemView.findViewById(R.id.textView_title_book_row_home_adapter);
            textViewSubtitle = itemView.findViewById(R.id.textView_subtitle_book_row_home_adapter);
        }
    }
}
