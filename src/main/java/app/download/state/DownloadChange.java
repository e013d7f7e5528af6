package app.download.state;

import app.lifecycle.queue.Change;

/**
 * The changes of a content download that the download reducer turns into the next state.
 */
public abstract class DownloadChange implements Change {

    /** The percentage of the download done so far. */
    public static final class Progress extends DownloadChange {
        public final int percent;

        public Progress(int percent) {
            this.percent = percent;
        }
    }

    /** The bytes the content takes. */
    public static final class FileSize extends DownloadChange {
        public final long fileSize;

        public FileSize(long fileSize) {
            this.fileSize = fileSize;
        }
    }

    /** The content server is busy building the content. */
    public static final class CmsBusy extends DownloadChange {
        public final String message;

        public CmsBusy(String message) {
            this.message = message;
        }
    }

    /** The download was cancelled or broke off. */
    public static final class Canceled extends DownloadChange {
        public final String message;

        public Canceled(String message) {
            this.message = message;
        }
    }

    /** The download failed. */
    public static final class Error extends DownloadChange {
        public final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }
    }
}
