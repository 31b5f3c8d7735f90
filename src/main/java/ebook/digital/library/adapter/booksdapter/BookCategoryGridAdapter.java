/*
 * Shows CategoryDto entries as grid rows, each with a name, a book count and an icon, and reports
 * taps through OnCategoryClick. The constructor copies the given entries into the adapter's own
 * list, so later adds or removes on the caller's list do not show here. Binding loads thumbUrl, or
 * else imageUrl, with Glide. When there is no URL or the load fails, applyPaletteFallback draws a
 * stock book icon on a tinted square, with colours from ICON_BG and ICON_TINT chosen by row
 * position.
 */
package ebook.digital.library.adapter.booksdapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import ebook.digital.library.R;
import ebook.digital.library.net.model.CategoryDto;

import java.util.ArrayList;
import java.util.List;

public class BookCategoryGridAdapter  extends RecyclerView.Adapter<BookCategoryGridAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * Filled once in the constructor and never changed afterwards by this class, so getItemCount
     * stays at the starting size.
     */
    private final List<CategoryDto> categories = new ArrayList<>();
    private final OnCategoryClick onCategoryClick;

    public interface OnCategoryClick {
        void onCategoryClick(CategoryDto category);
    }

    public BookCategoryGridAdapter(Activity activity, List<CategoryDto> categories, OnCategoryClick onCategoryClick) {
        this.activity = activity;
        this.categories.addAll(categories);
        this.onCategoryClick = onCategoryClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.book_exam_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryDto category = categories.get(position);
        // Rows cycle through the six palette pairs: position 7 gives 7 % 6 = 1, the blue pair.
        // ICON_BG and ICON_TINT must stay the same length because this one index reads both
        // arrays.
        int paletteIndex = position % ICON_BG.length;

        holder.title.setText(category.name);
        // A null booksCount is shown as 0, so the format string always gets a number.
        holder.subtitle.setText(activity.getString(
                R.string.books_count,
                category.booksCount != null ? category.booksCount : 0));

        // API icons load through Glide; color palette remains only as a visual placeholder fallback.
        String imageUrl = category.thumbUrl != null && !category.thumbUrl.isEmpty()
                ? category.thumbUrl
                : category.imageUrl;
        // If both URLs are null or empty, any pending Glide request on the recycled view is
        // cleared, so a late image from an earlier row cannot land on this one.
        if (imageUrl == null || imageUrl.isEmpty()) {
            Glide.with(activity).clear(holder.icon);
            applyPaletteFallback(holder, paletteIndex);
        } else {
            // A recycled view may still carry the padding and tint set by applyPaletteFallback, so
            // both are reset first; otherwise a loaded image would be shrunk and tinted.
            holder.icon.setColorFilter(null);
            holder.icon.setPadding(0, 0, 0, 0);
            Glide.with(activity)
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(10))
                            .placeholder(R.drawable.bg_icon_square_10dp))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning true tells Glide the failure is handled, so it does not
                            // pass the failure on to the view target and the palette fallback
                            // stays in place.
                            applyPaletteFallback(holder, paletteIndex);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(holder.icon);
        }
        holder.row.setOnClickListener(v -> onCategoryClick.onCategoryClick(category));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    private void applyPaletteFallback(ViewHolder holder, int paletteIndex) {
        // Converts 8dp to pixels: at density 2.0 this gives 16 px on each side, so the book icon
        // sits inside the coloured square.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        holder.icon.setPadding(padding, padding, padding, padding);
        holder.icon.setImageResource(R.drawable.ic_home_books);
        holder.icon.setBackgroundResource(R.drawable.bg_icon_square_10dp);
        // mutate gives this view its own copy of the background drawable, so tinting one row does
        // not recolour other views that share the resource.
        holder.icon.getBackground().mutate().setTint(activity.getResources().getColor(ICON_BG[paletteIndex]));
        holder.icon.setColorFilter(activity.getResources().getColor(ICON_TINT[paletteIndex]));
    }

    private static final int[] ICON_BG = {
            R.color.home2_icon_yellow_bg, R.color.home2_icon_blue_bg, R.color.home2_icon_green_bg,
            R.color.home2_icon_pink_bg, R.color.home2_icon_purple_bg, R.color.home2_icon_orange_bg,
    };

    private static final int[] ICON_TINT = {
            R.color.home2_icon_yellow_tint, R.color.home2_icon_blue_tint, R.color.home2_icon_green_tint,
            R.color.home2_icon_pink_tint, R.color.home2_icon_purple_tint, R.color.home2_icon_orange_tint,
    };

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View row;
        ImageView icon;
        TextView title;
        TextView subtitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.row_book_exam_grid_item);
            icon = itemView.findViewById(R.id.imageView_book_exam_grid_item);
            title = itemView.findViewById(R.id.textView_title_book_exam_grid_item);
            subtitle = itemView.findViewById(R.id.textView_subtitle_book_exam_grid_item);
        }
    }
}
