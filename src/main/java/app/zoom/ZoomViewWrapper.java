/*
 * Adapts a ZoomImageView to the ZoomTarget interface by holding it in a final field.
 */
package app.zoom;

import com.otaliastudios.zoom.ZoomImageView;

public final class ZoomViewWrapper implements ZoomTarget {
    public final ZoomImageView zoomView;

    public ZoomViewWrapper(ZoomImageView zoomImageView) {
        this.zoomView = zoomImageView;
    }
}
