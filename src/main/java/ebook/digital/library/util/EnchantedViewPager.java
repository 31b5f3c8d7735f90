package ebook.digital.library.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The home slider's pager.
 */
public class EnchantedViewPager extends ViewPager {

    public EnchantedViewPager(Context context) {
        super(context);
    }

    /**
     * Needed so the pager can be inflated from XML; both constructors only pass through.
     */
    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
