package app.di;

public final class EmptyNavArgs {
    /**
     * Holds nothing and ignores marker.
     */
    public EmptyNavArgs(c6.d_2 marker) {
    }
}
