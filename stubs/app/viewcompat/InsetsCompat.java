// Stand-in for a readable name of androidx.core's ViewCompat insets calls; hands on to it.
package app.viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsCompat {
    private InsetsCompat() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
