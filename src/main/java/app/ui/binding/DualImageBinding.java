/*
 * Keeps a FrameLayout and its primary and secondary image views exactly as the caller passes them;
 * no lookup or check happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import C1.a_2;

/** View binding for a FrameLayout containing a primary and a secondary
 *  ImageView. */
public final class DualImageBinding implements a_2 {

    public final FrameLayout frame;

    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    public DualImageBinding(FrameLayout frame,
                            ImageView primaryImage,
                            ImageView secondaryImage) {
        this.frame = frame;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

    /**
     * The frame is the root handed back for the whole binding.
     */
    @Override
    public View a() {
        return frame;
    }
}
