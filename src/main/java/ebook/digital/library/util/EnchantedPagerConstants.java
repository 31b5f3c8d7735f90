package ebook.digital.library.util;

/**
 * Scale constants for the pager page animations.
 */
public class EnchantedPagerConstants {

    public static final float BIG_SCALE = 1.0f;

    /**
     * Evaluates to about 0.05, subject to float rounding.
     */
    public static final float DIFF_SCALE = 0.8f - 0.75f;

    public static final float SMALL_SCALE = 0.95f;

}
