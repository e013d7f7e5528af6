/*
 * Handles a load failure for a ContentSyncViewModel. It passes the error to handleSyncError, then
 * dispatches a LoadError with ERROR_LOADING_DATA that carries the throwable itself.
 */
package app.admin;

import app.download.DownloadEvent;
import com.zallanex.jmb.DownloadState;

public final class LoadErrorDetailConsumer implements A5.b_2 {
    public final ContentSyncViewModel controller;

    public LoadErrorDetailConsumer(ContentSyncViewModel contentSyncViewModel) {
        this.controller = contentSyncViewModel;
    }

    private void accept(Throwable th) {
        ContentSyncViewModel contentSyncViewModel = this.controller;
        ContentSyncViewModel.handleSyncError(contentSyncViewModel, th);
        // Unlike LoadErrorConsumer, this event keeps the cause for whoever reads it.
        this.controller.dispatch(new DownloadEvent.LoadError(DownloadState.ERROR_LOADING_DATA, th));
    }

    @Override
    public final void accept(Object obj) {
        accept((Throwable) obj);
    }
}
