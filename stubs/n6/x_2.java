// Stand-in for a minified class that merges several library helpers; each member hands on to the
// library it stands for.
package n6;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBindings;

import com.squareup.moshi.Types;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.lang.reflect.Type;
import java.util.List;

public final class x_2 {
    private x_2() {
    }

    /** ViewBindings.findChildViewById */
    public static <T extends View> T z(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** RxJavaPlugins.onError */
    public static void V(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** Moshi's Types.newParameterizedType(List.class, element) */
    public static Type U(Type element) {
        return Types.newParameterizedType(List.class, element);
    }

    /** WindowCompat.setDecorFitsSystemWindows */
    public static void d0(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
