/*
 * Abstract base for Action implementations, with no members; its constructor ignores the marker
 * argument.
 */
package app.download;

import app.lifecycle.queue.Action;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DownloadAction implements Action {
    public DownloadAction(DefaultConstructorMarker marker) {
    }

}
