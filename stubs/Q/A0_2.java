// Stand-in for the minified name of androidx.core's WindowInsetsControllerCompat (a = its impl, k0 = show(types)).
package Q;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class A0_2 {
    public final Impl a;

    public A0_2(Window window, View view) {
        this.a = new Impl(new WindowInsetsControllerCompat(window, view));
    }

    public static final class Impl {
        private final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void k0(int types) {
            controller.show(types);
        }
    }
}
