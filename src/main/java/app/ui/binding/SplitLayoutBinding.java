/*
 * Pairs two LinearLayout containers under a FrameLayout root. The constructor stores its second
 * argument as firstContainer and its third as secondContainer, and a() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class SplitLayoutBinding implements C1.a_2 {
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final FrameLayout root;

    public SplitLayoutBinding(FrameLayout frameLayout, LinearLayout relativeContainer,
                              LinearLayout pagerContainer) {
        this.root = frameLayout;
        this.firstContainer = relativeContainer;
        this.secondContainer = pagerContainer;
    }

    @Override
    public View a() {
        return root;
    }
}
