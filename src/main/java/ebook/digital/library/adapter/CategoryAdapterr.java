/*
 * Supplies a RecyclerView with one row per sub-category entry plus one extra trailing position.
 * getItemViewType gives the position equal to the list size the loading type and every other
 * position the item type. onCreateViewHolder inflates the category layout only for the item type.
 * onBindViewHolder sets each item row's height to a third of a width that the constructor computes
 * once from the screen width. The list is kept by reference, so the caller's later changes appear
 * after a notify call.
 */
package ebook.digital.library.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ebook.digital.library.R;
import ebook.digital.library.item.BookSubCategoryList;
import ebook.digital.library.util.Method;

import java.util.List;

public class CategoryAdapterr extends RecyclerView.Adapter {

    /**
     * View-type codes: getItemViewType returns the loading code for the trailing position and the
     * item code for every other position, and onCreateViewHolder checks for the item code.
     */
    private final int VIEW_TYPE_LOADING = 0;
    private final int VIEW_TYPE_ITEM = 1;
    private final int VIEW_TYPE_Ad = 2;
    private Activity context;
    private List<BookSubCategoryList> categoryLists;
    /**
     * Pixel width fixed in the constructor; onBindViewHolder divides it by three to get each item
     * row's height.
     */
    private int columnWidth;
    private Method method;
    private String type;


    public CategoryAdapterr(Activity context, List<BookSubCategoryList> categoryarrayList, String type) {
        this.context = context;
        this.type=type;
        this.categoryLists = categoryarrayList;
        method=new Method(context);
        float dpVal = 3F;
        // Converts 3dp to pixels with the display density, so at density 2.0 the spacing is 6px.
        float columnSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());

        // Screen width minus eight spacings, truncated by the cast: a 1080px screen at density 2.0
        // gives 1080 - 8 * 6 = 1032.
        columnWidth = (int) (method.getScreenWidth() - 8 * columnSpacing);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(context).inflate(R.layout.category_adapterr, parent, false);
            return new CategoryAdapterr.ViewHolder(view);
        } else {
            // Any view type other than an item, including the loading type used for the last
            // position, yields an empty placeholder holder.
            return new RecyclerView.ViewHolder(new View(context)) {
            };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       // The trailing loading position gets an empty placeholder holder from onCreateViewHolder
       // and has nothing to bind.
       if (!(holder instanceof CategoryAdapterr.ViewHolder)) {
           return;
       }
       final CategoryAdapterr.ViewHolder viewHolder = (CategoryAdapterr.ViewHolder) holder;

        // Integer division truncates, so 1032 gives 344px rows and 1031 gives 343px. The new
        // FrameLayout params replace the layout file's params, with full width and this fixed
        // height.
        viewHolder.constraintLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, columnWidth / 3));
    }

    public void hideHeader() {

    }

    @Override
    public int getItemCount() {
        // The extra one reserves the trailing loading position, so an empty list still reports one
        // position.
        return categoryLists.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last entry, the one added by getItemCount, matches here.
        if (categoryLists.size() == position) {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private MaterialTextView textView,textViewItem;
        private ConstraintLayout constraintLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            // Only the root layout is looked up, because its height is the one thing
            // onBindViewHolder changes.
            constraintLayout=itemView.findViewById(R.id.con_cat_adapter);

        }
    }
}
