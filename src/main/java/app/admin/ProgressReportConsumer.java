/*
 * Wraps each received Integer in a DownloadEvent.DownloadPercentage and dispatches it to the
 * ContentSyncViewModel given at construction.
 */
package app.admin;

import app.download.DownloadEvent;

public final class ProgressReportConsumer implements A5.b_2 {
    public final ContentSyncViewModel controller;

    public ProgressReportConsumer(ContentSyncViewModel contentSyncViewModel) {
        this.controller = contentSyncViewModel;
    }

    private void accept(Integer num) {
        // A new event is made for each value, so every update is dispatched on its own; null
        // passes through unchecked.
        DownloadEvent downloadPercentage = new DownloadEvent.DownloadPercentage(num);
        this.controller.dispatch(downloadPercentage);
    }

    @Override
    public final void accept(Object obj) {
        accept((Integer) obj);
    }
}
