/*
 * Holds a LinearLayout root with a LinearLayout container, a nested MultiLayoutBinding, a
 * RelativeLayout, a LinearLayout of actions and an ImageView; the constructor only stores them,
 * and a() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class RelativeLayoutBinding implements C1.a_2 {
    public final LinearLayout container;
    public final MultiLayoutBinding multiLayout;
    public final RelativeLayout relativeLayout;
    public final LinearLayout actions;
    public final ImageView imageView;
    public final LinearLayout root;

    /**
     * container and actions are both LinearLayout, so passing them swapped still compiles; their
     * positions must match the caller's.
     */
    public RelativeLayoutBinding(LinearLayout rootView, LinearLayout container,
                                 MultiLayoutBinding multiLayout,
                                 RelativeLayout relativeLayout, LinearLayout actions,
                                 ImageView imageView) {
        this.root = rootView;
        this.container = container;
        this.multiLayout = multiLayout;
        this.relativeLayout = relativeLayout;
        this.actions = actions;
        this.imageView = imageView;
    }

    @Override
    public View a() {
        return root;
    }
}
