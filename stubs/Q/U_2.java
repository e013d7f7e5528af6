// Stand-in for the minified name of androidx.core's ViewCompat: performReceiveContent (l), and its view-keyed animator map (a, left unset as in the library until used).
package Q;

import android.view.View;

import java.util.WeakHashMap;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class U_2 {
    public static WeakHashMap a;

    private U_2() {
    }

    public static ContentInfoCompat l(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
