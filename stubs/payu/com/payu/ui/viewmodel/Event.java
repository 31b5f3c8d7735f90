// Stand-in for PayU's SDK (in.payu, not served here): a LiveData value that is handled once.
package com.payu.ui.viewmodel;

public class Event<T> {
    private final T content;
    private boolean hasBeenHandled;

    public Event(T content) { this.content = content; }

    public boolean getHasBeenHandled() { return hasBeenHandled; }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) return null;
        hasBeenHandled = true;
        return content;
    }
}
