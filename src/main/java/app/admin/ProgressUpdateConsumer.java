/*
 * Passes each Integer value to a ContentSyncViewModel by dispatching it inside a new
 * DownloadEvent.DownloadPercentage.
 */
package app.admin;

import app.download.DownloadEvent;

public final class ProgressUpdateConsumer implements A5.b_2 {
    public final ContentSyncViewModel controller;

    public ProgressUpdateConsumer(ContentSyncViewModel contentSyncViewModel) {
        this.controller = contentSyncViewModel;
    }

    private void accept(Integer num) {
        DownloadEvent downloadPercentage = new DownloadEvent.DownloadPercentage(num);
        this.controller.dispatch(downloadPercentage);
    }

    @Override
    public final void accept(Object obj) {
        // The cast fails with ClassCastException for any non-Integer argument, and the value is
        // not range-checked.
        accept((Integer) obj);
    }
}
