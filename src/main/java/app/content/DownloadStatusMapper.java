/*
 * Adapts download-status events to the mapper interface, sending each one to one of four content
 * manager progress handlers chosen by the constructor's mode, with the same manager and AtomicLong
 * passed on every call.
 */
package app.content;

import com.torrivio.ngcontentmanager.NGContentManager;
import com.torrivio.ngcontentmanager.utils.events.DownloadStatusEvent;

import java.util.concurrent.atomic.AtomicLong;

import mapping.Mapper;

public final class DownloadStatusMapper implements Mapper {
    // Selects which content manager handler maps the event.
    public final int mode;

    public final NGContentManager manager;
    public final AtomicLong lastUpdate;

    public DownloadStatusMapper(final NGContentManager manager, final AtomicLong lastUpdate, int mode) {
        this.mode = mode;

        this.manager = manager;
        this.lastUpdate = lastUpdate;
    }

    @Override
    public final Object apply(Object t) {
        // Each branch casts the argument to DownloadStatusEvent, so any other type throws
        // ClassCastException; null passes the cast and reaches the handler.
        switch (this.mode) {
            case 0: {
                return NGContentManager.mapDownloadProgress(this.manager, this.lastUpdate, (DownloadStatusEvent) t);
            }
            case 1: {
                return NGContentManager.mapPackageProgress(this.manager, this.lastUpdate, (DownloadStatusEvent) t);
            }
            case 2: {
                return NGContentManager.mapUpdateProgress(this.manager, this.lastUpdate, (DownloadStatusEvent) t);
            }
            // Modes outside 0 to 2 all map through the full-download handler.
            default: {
                return NGContentManager.mapFullDownloadProgress(this.manager, this.lastUpdate, (DownloadStatusEvent) t);
            }
        }
    }
}
