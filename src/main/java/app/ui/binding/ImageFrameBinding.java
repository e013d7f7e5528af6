/*
 * Pairs a FrameLayout root with one image view, stored as passed; a() returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import C1.a_2;

/** View binding for a FrameLayout containing an ImageView. */
public final class ImageFrameBinding implements a_2 {

    public final FrameLayout frame;

    public final ImageView image;

    public ImageFrameBinding(FrameLayout frame,
                             ImageView image) {
        this.frame = frame;
        this.image = image;
    }

    /**
     * No cast or variant applies; the frame is returned as stored.
     */
    @Override
    public View a() {
        return frame;
    }
}
