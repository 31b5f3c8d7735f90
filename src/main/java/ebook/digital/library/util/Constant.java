package ebook.digital.library.util;

import ebook.digital.library.response.AppRP;
import ebook.digital.library.response.HomeRP;

/**
 * App config and home data loaded at start; null until then.
 */
public class Constant {
    /**
     * Static fields read by any screen; check them for null before loading finishes.
     */
    public static AppRP appRP;
    public static HomeRP homeRP;
}
