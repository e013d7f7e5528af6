/*
 * Handles a load failure for a ContentSyncViewModel. The error goes to handleSyncError, then a
 * LoadError event with ERROR_LOADING_DATA is dispatched without the throwable.
 */
package app.admin;

import app.download.DownloadEvent;
import com.zallanex.jmb.DownloadState;

public final class LoadErrorConsumer implements A5.b_2 {
    public final ContentSyncViewModel controller;

    public LoadErrorConsumer(ContentSyncViewModel contentSyncViewModel) {
        this.controller = contentSyncViewModel;
    }

    private void accept(Throwable th) {
        ContentSyncViewModel contentSyncViewModel = this.controller;
        // Runs before the dispatch, so the error is handled before the event is seen.
        ContentSyncViewModel.handleSyncError(contentSyncViewModel, th);
        this.controller.dispatch(new DownloadEvent.LoadError(DownloadState.ERROR_LOADING_DATA, null, 2, null));
    }

    @Override
    public final void accept(Object obj) {
        accept((Throwable) obj);
    }
}
