// Stand-in for the minified name of androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;
// merged with the beacon SDK's helper (b0) that makes a cloud error from a failed response.
package B1;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class a_2 extends CoordinatorLayout.Behavior<View> {
    public a_2() {
        super();
    }

    /** The minified class's second constructor; its int argument is not used. */
    public a_2(int unused) {
        super();
    }

    public static B3.b_2 b0(L7.S_2 response) {
        return new B3.b_2(response.c, response.a.code(), response.a.headers(), response.a.message());
    }
}
