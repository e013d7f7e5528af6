package app.download;

import app.lifecycle.queue.Action;
import runtime.DefaultConstructorMarker;

/**
 * Base for download actions; the marker parameter is ignored and may be null.
 */
public abstract class DownloadAction implements Action {
    public DownloadAction(DefaultConstructorMarker marker) {
    }

}
