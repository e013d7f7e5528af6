/*
 * Forwards each Integer it receives to a ContentSyncViewModel as a
 * DownloadEvent.DownloadPercentage event.
 */
package app.admin;

import app.download.DownloadEvent;

public final class ProgressConsumer implements A5.b_2 {
    public final ContentSyncViewModel controller;

    public ProgressConsumer(ContentSyncViewModel contentSyncViewModel) {
        this.controller = contentSyncViewModel;
    }

    private void accept(Integer num) {
        DownloadEvent downloadPercentage = new DownloadEvent.DownloadPercentage(num);
        this.controller.dispatch(downloadPercentage);
    }

    @Override
    public final void accept(Object obj) {
        // A non-Integer argument throws ClassCastException; null is not rejected and is wrapped as
        // it is.
        accept((Integer) obj);
    }
}
