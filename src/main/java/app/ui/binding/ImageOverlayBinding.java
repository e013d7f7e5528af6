/*
 * Pairs a ConstraintLayout root with one image view, both stored as the caller passes them without
 * any check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import C1.a_2;

/** View binding for a ConstraintLayout containing an ImageView. */
public final class ImageOverlayBinding implements a_2 {

    public final ConstraintLayout container;

    public final ImageView image;

    public ImageOverlayBinding(ConstraintLayout container,
                               ImageView image) {
        this.container = container;
        this.image = image;
    }

    /**
     * Returns the container, which is already typed as ConstraintLayout, so no cast is needed.
     */
    @Override
    public View a() {
        return container;
    }
}
