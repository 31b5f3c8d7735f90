package ebook.digital.library.util;

/**
 * Events posted on GlobalBus.
 */
public class Events {
    /**
     * Has no fields; the event's type alone is the message.
     */
    public static class ProfileUpdate {
    }
}
