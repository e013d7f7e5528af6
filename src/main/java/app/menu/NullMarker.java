package app.menu;

/**
 * Holds no state; the constructor argument is ignored.
 */
public final class NullMarker {
    public NullMarker(c6.d_2 marker) {
    }
}
