/*
 * Handles a load failure for a ContentSyncViewModel the same way LoadErrorConsumer does.
 * handleSyncError runs first, then a LoadError with ERROR_LOADING_DATA and no throwable is
 * dispatched.
 */
package app.admin;

import app.download.DownloadEvent;
import com.zallanex.jmb.DownloadState;

public final class LoadErrorFallbackConsumer implements A5.b_2 {
    public final ContentSyncViewModel controller;

    public LoadErrorFallbackConsumer(ContentSyncViewModel contentSyncViewModel) {
        this.controller = contentSyncViewModel;
    }

    private void accept(Throwable th) {
        ContentSyncViewModel contentSyncViewModel = this.controller;
        ContentSyncViewModel.handleSyncError(contentSyncViewModel, th);
        this.controller.dispatch(new DownloadEvent.LoadError(DownloadState.ERROR_LOADING_DATA, null, 2, null));
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is neither a Throwable nor null throws ClassCastException here.
        accept((Throwable) obj);
    }
}
