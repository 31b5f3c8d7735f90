/*
 * Draws one numbered circle per question, styled from that question's Status, and gives the
 * current question an accent outline that replaces its status background. The statuses array is
 * kept by reference and sets the cell count. currentIndex is final, so moving the highlight needs
 * a new adapter. A tap reports the cell's zero-based position to OnCellClick.
 */
package ebook.digital.library.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ebook.digital.library.R;

public class QuizPaletteAdapter extends RecyclerView.Adapter<QuizPaletteAdapter.ViewHolder> {

    /**
     * NOT_VISITED is drawn as an outline; the other three are drawn as solid tinted circles.
     */
    public enum Status { NOT_VISITED, UNANSWERED, ANSWERED, MARKED }

    public interface OnCellClick { void onCellClick(int position); }

    private final Activity activity;
    /**
     * Kept by reference: changing an element and notifying restyles that cell, and the array's
     * length is the cell count.
     */
    private final Status[] statuses;
    /**
     * An index outside 0 to length-1 matches no cell, so no cell gets the accent outline.
     */
    private final int currentIndex;
    private final OnCellClick onClick;

    public QuizPaletteAdapter(Activity activity, Status[] statuses, int currentIndex, OnCellClick onClick) {
        this.activity = activity;
        this.statuses = statuses;
        this.currentIndex = currentIndex;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.quiz_palette_cell, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Labels are one-based: position 0 shows "1".
        holder.cell.setText(String.valueOf(position + 1));

        boolean solid = true;
        // Starts at 0 only to meet definite assignment; the outline branch never reads it.
        int bgColor = 0;
        int textColor;
        switch (statuses[position]) {
            case ANSWERED:    bgColor = R.color.home2_icon_green_bg;  textColor = R.color.home2_icon_green_tint;  break;
            case MARKED:      bgColor = R.color.home2_icon_orange_bg; textColor = R.color.home2_icon_orange_tint; break;
            case UNANSWERED:  bgColor = R.color.home2_icon_pink_bg;   textColor = R.color.home2_icon_pink_tint;   break;
            // A null array element throws NullPointerException in the switch before default is
            // reached.
            case NOT_VISITED: default:
                solid = false;
                textColor = R.color.home2_text_secondary;
                break;
        }

        if (solid) {
            holder.cell.setBackgroundResource(R.drawable.bg_circle_solid);
            // mutate gives this cell its own drawable state, so the tint does not spread to other
            // cells built from the same resource.
            holder.cell.getBackground().mutate().setTint(activity.getResources().getColor(bgColor));
        } else {
            holder.cell.setBackgroundResource(R.drawable.bg_circle_outline);
            // Clears any tint left from a recycled cell that was solid before.
            holder.cell.getBackground().mutate().setTintList(null);
        }
        holder.cell.setTextColor(activity.getResources().getColor(textColor));

        // Runs after the status styling, so it replaces the background but keeps the status text
        // color. An answered current question gets an accent outline with green text.
        if (position == currentIndex) {
            holder.cell.setBackgroundResource(R.drawable.bg_circle_outline);
            holder.cell.getBackground().mutate().setTint(activity.getResources().getColor(R.color.home2_accent));
        }

        holder.cell.setOnClickListener(v -> onClick.onCellClick(position));
    }

    @Override
    public int getItemCount() {
        return statuses.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView cell;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated root is itself the TextView; the cast throws if the layout's root is
            // not one.
            cell = (TextView) itemView;
        }
    }
}
