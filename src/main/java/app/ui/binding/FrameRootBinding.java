/*
 * Wraps only a root view; variant records which layout the root came from and picks the cast
 * applied in a().
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import C1.a_2;

/** View binding for multiple layouts that use a configurable root view. */
public final class FrameRootBinding implements a_2 {

    public final int variant;

    public final ViewGroup root;

    public FrameRootBinding(ViewGroup root, int variant) {
        this.variant = variant;
        this.root = root;
    }

    @Override
    public View a() {
        // Variants 0 and 1 expect a FrameLayout, any other value a ConstraintLayout; a root of
        // another type throws ClassCastException.
        return switch (variant) {
            case 0 -> (FrameLayout) root;
            case 1 -> (FrameLayout) root;
            default -> (ConstraintLayout) root;
        };
    }
}
