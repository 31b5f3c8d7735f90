/*
 * Shows exam categories as colored cards with a name, a topic-count subtitle and a white glyph on
 * a tinted square, and passes the tapped category to OnCategoryClick. The adapter keeps its own
 * list, filled in the constructor and replaced by updateData. On bind, one hash of the name picks
 * the card color and the square color. When no keyword in the name matches, the same hash also
 * picks a fallback glyph. glyphFor chooses the drawable and applyGlyphFallback paints it onto the
 * icon.
 */
package ebook.digital.library.adapter.quizadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ebook.digital.library.R;
import ebook.digital.library.net.model.QuizCategoryDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Grid of exam category cards, fed from {@link QuizCategoryDto}.
 */
public class QuizExamGridAdapter extends RecyclerView.Adapter<QuizExamGridAdapter.ViewHolder> {

    public interface OnCategoryClick {
        void onCategoryClick(QuizCategoryDto category);
    }

    /**
     * CARD_BG[i] and ICON_SQUARE_BG[i] form one pair chosen by the same index, so both arrays must
     * keep six entries in matching order.
     */
    private static final int[] CARD_BG = {
            R.color.home2_icon_yellow_bg, R.color.home2_icon_blue_bg,
            R.color.home2_icon_green_bg, R.color.home2_icon_pink_bg,
            R.color.home2_icon_purple_bg, R.color.home2_icon_orange_bg
    };
    /** Solid square behind the glyph. */
    private static final int[] ICON_SQUARE_BG = {
            R.color.home2_icon_yellow_tint, R.color.home2_icon_blue_tint,
            R.color.home2_icon_green_tint, R.color.home2_icon_pink_tint,
            R.color.home2_icon_purple_tint, R.color.home2_icon_orange_tint
    };
    /** Fallback glyph rotation when no keyword matches. */
    private static final int[] ICON_GLYPHS = {
            R.drawable.ic_shield, R.drawable.ic_hexagon_badge,
            R.drawable.ic_target_circle, R.drawable.ic_home_quiz,
            R.drawable.ic_bank_pillars
    };

    private final Activity activity;
    /**
     * The adapter owns this list, so later changes to the caller's list don't reach the grid until
     * updateData copies them in.
     */
    private final List<QuizCategoryDto> categories = new ArrayList<>();
    private final OnCategoryClick onCategoryClick;

    public QuizExamGridAdapter(Activity activity, List<QuizCategoryDto> categories, OnCategoryClick onCategoryClick) {
        this.activity = activity;
        this.categories.addAll(categories);
        this.onCategoryClick = onCategoryClick;
    }

    /**
     * Clears and refills the owned list, then redraws every card. An empty list leaves an empty
     * grid.
     */
    public void updateData(List<QuizCategoryDto> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.quiz_exam_grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final QuizCategoryDto category = categories.get(position);
        // A name whose absolute hash is 20 gives bgIdx 20 % 6 = 2, a green card and a green
        // square. A null name uses the position instead.
        int h = category.name != null ? Math.abs(category.name.hashCode()) : Math.abs(position);
        int bgIdx = h % CARD_BG.length;

        holder.card.setCardBackgroundColor(activity.getResources().getColor(CARD_BG[bgIdx]));
        holder.title.setText(category.name);
        holder.subtitle.setText(activity.getString(R.string.quiz_topics_count, category.topicsCount));

        // Deterministically pick the closest bundled vector glyph by category name keyword.
        applyGlyphFallback(holder, bgIdx, glyphFor(category.name, h / CARD_BG.length % ICON_GLYPHS.length));

        // The lambda captures the category bound here, so the callback receives that object and
        // not a position.
        holder.row.setOnClickListener(v -> onCategoryClick.onCategoryClick(category));
    }

    /**
     * Heuristic: pick a glyph that "looks like" what the exam category represents.
     * Falls back to a rotation when no keyword matches.
     */
    private static int glyphFor(String name, int fallbackIdx) {
        // Lowercasing with Locale.ROOT keeps matching the same under every device locale. A null
        // name becomes empty, matches no keyword and lands on the fallback.
        String n = name == null ? "" : name.toLowerCase(Locale.ROOT);
        // The checks run in this order and the first match wins, so "State Bank" returns the bank
        // glyph before the state check is reached. The fragment "defen" covers both defence and
        // defense.
        if (n.contains("bank") || n.contains("insurance")) return R.drawable.ic_bank_pillars;
        if (n.contains("defen") || n.contains("army") || n.contains("police") || n.contains("navy")) return R.drawable.ic_shield;
        if (n.contains("ssc")) return R.drawable.ic_target_circle;
        if (n.contains("upsc") || n.contains("civil")) return R.drawable.ic_hexagon_badge;
        if (n.contains("railway") || n.contains("rrb")) return R.drawable.ic_home_test;
        if (n.contains("state") || n.contains("psc")) return R.drawable.ic_flag_report;
        // fallbackIdx is h / 6 % 5. With h = 20 the color index is 2, while the glyph index is 20
        // / 6 = 3 and 3 % 5 = 3, which is ic_home_quiz. Dividing first makes the glyph depend on
        // different digits of the hash than the color does.
        return ICON_GLYPHS[fallbackIdx];
    }

    private void applyGlyphFallback(ViewHolder holder, int bgIdx, int glyphRes) {
        // Converts 8dp to pixels using the screen density, for example 16px at density 2.0, so the
        // glyph sits inset inside its square.
        int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
        holder.icon.setPadding(pad, pad, pad, pad);
        holder.icon.setImageResource(glyphRes);
        holder.icon.setBackgroundResource(R.drawable.bg_icon_square_10dp);
        // Mutating first keeps this tint on this icon's own background copy. The glyph itself is
        // then tinted white above it.
        holder.icon.getBackground().mutate().setTint(activity.getResources().getColor(ICON_SQUARE_BG[bgIdx]));
        holder.icon.setColorFilter(activity.getResources().getColor(android.R.color.white));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView card;
        View row;
        ImageView icon;
        TextView title, subtitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root of the grid item is cast directly, so the layout's root must be a
            // MaterialCardView or construction throws ClassCastException.
            card = (MaterialCardView) itemView;
            row = itemView.findViewById(R.id.row_quiz_exam_grid_item);
            icon = itemView.findViewById(R.id.imageView_quiz_exam_grid_item);
            title = itemView.findViewById(R.id.textView_title_quiz_exam_grid_item);
            subtitle = itemView.findViewById(R.id.textView_subtitle_quiz_exam_grid_item);
        }
    }
}
