/*
 * Draws a custom bottom navigation bar in code and tracks one selected tab index. The parallel
 * arrays IDS, ICONS and TITLES define the tabs by index. The constructor builds one cell per index
 * and keeps its pill, icon and label in matching arrays. paint() restyles every cell from current.
 * select() is the single path for changing the selection: it separates reselection from a new
 * selection and notifies listeners only when fromUser is true. Every public selector passes true,
 * so programmatic selection also fires the listeners.
 */
package ebook.digital.library.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;

import ebook.digital.library.R;

/**
 * Bottom navigation bar of six tabs, each an icon inside a pill above a label.
 * The selected tab's pill is filled and full-size; the others are plain and
 * slightly shrunk. Listeners use the roughike bottombar interfaces.
 */
public class SiteBottomBar extends LinearLayout {

    /** Bottom-bar entries, left-to-right; home is the default. */
    private static final int[] IDS    = { R.id.tab_home, R.id.tab_quiz, R.id.tab_test, R.id.tab_book, R.id.tab_profile, R.id.tab_focus };
    /**
     * ICONS and TITLES must match IDS in length and order; the view arrays below are sized from
     * IDS.
     */
    private static final int[] ICONS  = { R.drawable.ic_home, R.drawable.ic_home_quiz, R.drawable.ic_home_test, R.drawable.ic_home_books, R.drawable.ic_home_profile, R.drawable.ic_focus };
    private static final int[] TITLES = { R.string.title_home, R.string.title_quiz, R.string.title_test, R.string.title_book, R.string.title_profile, R.string.title_focus };

    private final View[] pills      = new View[IDS.length];
    private final ImageView[] icons = new ImageView[IDS.length];
    private final TextView[] labels = new TextView[IDS.length];

    /**
     * Index into IDS; 0 makes home the initial tab.
     */
    private int current = 0;
    private OnTabSelectListener selectListener;
    private OnTabReselectListener reselectListener;

    public SiteBottomBar(Context context) { this(context, null); }

    public SiteBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Density scale, e.g. at density 2.0 the 22 dp icon becomes 44 px.
        final float dp = context.getResources().getDisplayMetrics().density;

        // This may return null; the label then falls back to the default typeface in bold.
        Typeface grotesk = ResourcesCompat.getFont(context, R.font.space_grotesk);

        for (int i = 0; i < IDS.length; i++) {
            final int index = i;

            // Cell: stacks the badge pill above the label, centered.
            LinearLayout cell = new LinearLayout(context);
            // Each cell takes its tab's id, so listener ids and getCurrentTabId match the view
            // ids.
            cell.setId(IDS[i]);
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setClickable(true);
            cell.setFocusable(true);
            cell.setOnClickListener(v -> select(index, true));
            // Width 0 with weight 1 gives each of the six cells an equal share.
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

            // Pill holding the icon; filled when selected.
            LinearLayout pill = new LinearLayout(context);
            pill.setGravity(Gravity.CENTER);

            ImageView icon = new ImageView(context);
            icon.setImageResource(ICONS[i]);
            pill.addView(icon, new LinearLayout.LayoutParams((int) (22 * dp), (int) (22 * dp)));

            // The pill is 52 by 30 dp, 9 dp below the cell top.
            LinearLayout.LayoutParams pillLp = new LinearLayout.LayoutParams((int) (52 * dp), (int) (30 * dp));
            pillLp.topMargin = (int) (9 * dp);
            cell.addView(pill, pillLp);

            TextView label = new TextView(context);
            label.setText(TITLES[i]);
            label.setTextSize(10.5f);
            label.setTypeface(Typeface.create(grotesk != null ? grotesk : Typeface.DEFAULT, Typeface.BOLD));
            label.setSingleLine(true);
            LinearLayout.LayoutParams labelLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            labelLp.topMargin = (int) (3 * dp);
            cell.addView(label, labelLp);

            pills[i] = pill;
            icons[i] = icon;
            labels[i] = label;
        }

        // An initial paint highlights the home tab before any selection.
        paint();
    }

    /** Lime pill with bordered outline when selected, soft ink otherwise. */
    private void paint() {
        final float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < IDS.length; i++) {
            boolean selected = (i == current);
            if (selected) {
                GradientDrawable chip = new GradientDrawable();
                chip.setColor(ContextCompat.getColor(getContext(), R.color.qw_lime));
                // A 15 dp radius is half the 30 dp pill height, which gives fully rounded ends.
                chip.setCornerRadius(15 * dp);
                chip.setStroke((int) (1.5f * dp), ContextCompat.getColor(getContext(), R.color.qw_border));
                pills[i].setBackground(chip);
                icons[i].setColorFilter(ContextCompat.getColor(getContext(), R.color.qw_on_lime));
                labels[i].setTextColor(ContextCompat.getColor(getContext(), R.color.qw_ink));
            } else {
                pills[i].setBackground(null);
                icons[i].setColorFilter(ContextCompat.getColor(getContext(), R.color.qw_ink_soft));
                labels[i].setTextColor(ContextCompat.getColor(getContext(), R.color.qw_ink_soft));
            }
            // On every paint all pills animate over 120 ms: unselected ones shrink to 92 percent
            // and the selected one returns to full size.
            pills[i].animate().scaleX(selected ? 1f : 0.92f).scaleY(selected ? 1f : 0.92f).setDuration(120).start();
        }
    }

    private void select(int index, boolean fromUser) {
        // Tapping the current tab fires reselect instead, with no repaint.
        if (index == current) {
            if (fromUser && reselectListener != null) reselectListener.onTabReSelected(IDS[index]);
            return;
        }
        // current is updated before paint, so paint highlights the new tab.
        current = index;
        paint();
        if (fromUser && selectListener != null) selectListener.onTabSelected(IDS[index]);
    }

    // ---- Public API ---------------------------------------------------------

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.selectListener = listener;
        // Setting a listener immediately reports the current tab, so the caller learns the initial
        // state.
        if (listener != null) listener.onTabSelected(IDS[current]);
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        this.reselectListener = listener;
    }

    public void selectTabAtPosition(int position) {
        // Positions outside the range of tabs are ignored.
        if (position >= 0 && position < IDS.length) select(position, true);
    }

    public void selectTabWithId(int menuItemId) {
        for (int i = 0; i < IDS.length; i++) {
            // An unknown id selects nothing.
            if (IDS[i] == menuItemId) select(i, true);
        }
    }

    public int getCurrentTabId() { return IDS[current]; }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Repainting resolves the colour resources again under the new configuration.
        paint();
    }
}
