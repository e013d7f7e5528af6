// Stand-in for the minified name of navigation's Navigation (a = findNavController(view), b = findNavController(activity, viewId)).
package androidx.navigation;

import android.app.Activity;
import android.view.View;

public final class k_2 {
    public static NavController a(View view) {
        return Navigation.findNavController(view);
    }

    public static NavController b(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
