package app.zoom;

/**
 * A view that zoom handling works on. ZoomViewWrapper wraps a ZoomImageView as one.
 */
public interface ZoomTarget {
}
