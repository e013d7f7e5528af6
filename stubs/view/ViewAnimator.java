// Stand-in for a readable name of androidx.core.view.ViewCompat (the window-insets calls).
package view;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Wraps each ViewCompat result in a new WindowInsetsData.
 */
public final class ViewAnimator {
    private ViewAnimator() {
    }

    public static WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        return new WindowInsetsData(ViewCompat.onApplyWindowInsets(view, insets.impl));
    }

    public static WindowInsetsData dispatchApplyWindowInsets(View view, WindowInsetsData insets) {
        return new WindowInsetsData(ViewCompat.dispatchApplyWindowInsets(view, insets.impl));
    }
}
