package app.ui;

import android.view.View;

/** The end icon of a text field that clears its text; shown while there is text to clear. */
public final class ClearIconDelegate {

    public final View endIcon;

    public ClearIconDelegate(View endIcon) {
        this.endIcon = endIcon;
    }

    public void animateIcon(boolean show) {
        endIcon.animate().alpha(show ? 1f : 0f).withStartAction(() -> endIcon.setVisibility(View.VISIBLE));
    }
}
