package com.torrivio.ngcontentmanager.utils.events;

import lombok.Getter;

/**
 * How far a download job has come: the bytes loaded so far and the bytes of the whole job.
 */
@Getter
public class DownloadStatusEvent {
    private final long loadedBytes;
    private final long totalBytes;

    public DownloadStatusEvent(long loadedBytes, long totalBytes) {
        this.loadedBytes = loadedBytes;
        this.totalBytes = totalBytes;
    }

    /** The share loaded, 0 to 100; a job of no bytes is done. */
    public int getPercentage() {
        if (totalBytes <= 0) {
            return 100;
        }
        return (int) Math.min(100, loadedBytes * 100 / totalBytes);
    }
}
