// Stand-in for a readable name of androidx.core's ViewCompat: its map of views to their property
// animators.
package app.viewcompat;

import java.util.WeakHashMap;

public final class ViewAnimator {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewAnimator() {
    }
}
