/*
 * A change without data, kept as one shared instance.
 */
package app.download.state;

/** A download has started. */
public final class LoadingStarted extends DownloadChange {
    public static final LoadingStarted INSTANCE = new LoadingStarted();

    private LoadingStarted() {
    }
}
