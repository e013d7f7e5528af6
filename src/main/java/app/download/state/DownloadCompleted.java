/*
 * One shared instance serves every dispatch, since the change carries no data.
 */
package app.download.state;

/** The download is done. */
public final class DownloadCompleted extends DownloadChange {
    public static final DownloadCompleted INSTANCE = new DownloadCompleted();

    private DownloadCompleted() {
    }
}
