/*
 * Wraps a content id and URL as a monitor task; running it hands both, with the delivery job, to
 * the content manager as a download or an update, chosen by the mode fixed at construction.
 */
package app.content;

import com.torrivio.ngcontentmanager.NGContentManager;

import app.download.Delivery;
import monitor.MonitorTask;

public final class ContentCallbackTask implements MonitorTask {
    // Selects which content manager call handles the task.
    public final int mode;

    public final String contentId;
    public final String contentUrl;

    public ContentCallbackTask(final String contentId, final String contentUrl, int mode) {
        this.mode = mode;

        this.contentId = contentId;
        this.contentUrl = contentUrl;
    }

    @Override
    public final void run(Delivery job) {
        switch (this.mode) {
            case 0: {
                NGContentManager.downloadContent(this.contentId, this.contentUrl, job);
                break;
            }
            // Every mode other than 0, including negative values, falls through to the update
            // call.
            default: {
                NGContentManager.updateContent(this.contentId, this.contentUrl, job);
                break;
            }
        }
    }
}
