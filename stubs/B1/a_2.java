// Stand-in for the minified name of androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior.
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
}
