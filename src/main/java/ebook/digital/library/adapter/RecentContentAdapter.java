/*
 * Lists recently used content items, each with a title, a subtitle, and an icon and two tints
 * chosen from the item's type string. The constructor wraps the OnClick callback in a Method
 * helper. A tap calls onClickAd with the position, "home_recent_" joined to the type, the item id
 * and the title.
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
import ebook.digital.library.net.model.RecentContentDto;
import ebook.digital.library.util.Method;

import java.util.List;

public class RecentContentAdapter extends RecyclerView.Adapter<RecentContentAdapter.ViewHolder> {

    private final Activity activity;
    private final Method method;
    private final List<RecentContentDto> items;

    public RecentContentAdapter(Activity activity, List<RecentContentDto> items, OnClick onClick) {
        this.activity = activity;
        this.items = items;
        method = new Method(activity, onClick);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.recent_item_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecentContentDto item = items.get(position);

        holder.textViewTitle.setText(item.title);
        holder.textViewSubtitle.setText(item.subtitle);

        // Declared without values; every switch branch, default included, sets all three before
        // use.
        int iconRes;
        int bgColorRes;
        int tintColorRes;
        // A switch on a String calls hashCode, so a null type throws NullPointerException.
        // Matching is exact and case-sensitive.
        switch (item.type) {
            case "pdf":
                iconRes = R.drawable.ic_home_books;
                bgColorRes = R.color.home2_icon_pink_bg;
                tintColorRes = R.color.home2_icon_pink_tint;
                break;
            case "test":
                iconRes = R.drawable.ic_home_test;
                bgColorRes = R.color.home2_icon_green_bg;
                tintColorRes = R.color.home2_icon_green_tint;
                break;
            case "quiz":
                iconRes = R.drawable.ic_home_quiz;
                bgColorRes = R.color.home2_icon_purple_bg;
                tintColorRes = R.color.home2_icon_purple_tint;
                break;
            // Unknown types such as "video" get the books icon with the blue pair, so they differ
            // from "pdf" only in color.
            default:
                iconRes = R.drawable.ic_home_books;
                bgColorRes = R.color.home2_icon_blue_bg;
                tintColorRes = R.color.home2_icon_blue_tint;
                break;
        }
        holder.imageView.setImageResource(iconRes);
        // The background tint colors the circle behind the icon, and the image tint recolors the
        // icon drawable itself.
        holder.imageView.setBackgroundTintList(
                ColorStateList.valueOf(activity.getResources().getColor(bgColorRes)));
        holder.imageView.setImageTintList(
                ColorStateList.valueOf(activity.getResources().getColor(tintColorRes)));

        // For type "quiz" the second argument becomes "home_recent_quiz". The other four arguments
        // are empty strings.
        holder.row.setOnClickListener(v ->
                method.onClickAd(position, "home_recent_" + item.type, item.id, "", item.title, "", "", "")
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View row;
        ImageView imageView;
        MaterialTextView textViewTitle;
        MaterialTextView textViewSubtitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.row_recent_item);
            imageView = itemView.findViewById(R.id.imageView_recent_item);
            textViewTitle = itemView.findViewById(R.id.textView_title_recent_item);
            textViewSubtitle = itemView.findViewById(R.id.textView_subtitle_recent_item);
        }
    }
}
