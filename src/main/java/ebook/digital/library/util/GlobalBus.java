package ebook.digital.library.util;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus.
 */
public class GlobalBus {
    /**
     * EventBus.getDefault() is process-wide, so every caller shares one bus.
     */
    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
