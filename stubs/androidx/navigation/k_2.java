// Stand-in for the minified name of navigation's Navigation (b = findNavController(activity, viewId)).
package androidx.navigation;

import android.app.Activity;

public final class k_2 {
    public static NavController b(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
