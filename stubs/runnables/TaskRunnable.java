// Stand-in for androidx.core's CallbackWithHandler typeface lambda (kind 5): hands the retrieved typeface to the font callback.
package runnables;

import android.graphics.Typeface;

import graphics.FontCallback;

public final class TaskRunnable implements Runnable {
    private final FontCallback callback;
    private final Typeface typeface;

    public TaskRunnable(FontCallback callback, int kind, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
