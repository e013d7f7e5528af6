package app.download.state;

import app.lifecycle.queue.State;

import com.zallanex.jmb.RenderState;

/**
 * What the download screen shows: its render state, a message (busy server, cancelled), the
 * error, the percentage done and the content's size.
 */
public final class DownloadState implements State {
    public final RenderState renderState;
    public final String message;
    public final Throwable error;
    public final int percent;
    public final long fileSize;

    public DownloadState(RenderState renderState, String message, Throwable error, int percent, long fileSize) {
        this.renderState = renderState;
        this.message = message;
        this.error = error;
        this.percent = percent;
        this.fileSize = fileSize;
    }

    /**
     * A copy with the given values; each set bit of mask keeps the original's value instead: 2
     * the message, 4 the error, 8 the percentage, 16 the file size.
     */
    public static DownloadState copy(DownloadState original, RenderState renderState, String message, Throwable error, int percent, long fileSize, int mask) {
        return new DownloadState(renderState,
                (mask & 2) != 0 ? original.message : message,
                (mask & 4) != 0 ? original.error : error,
                (mask & 8) != 0 ? original.percent : percent,
                (mask & 16) != 0 ? original.fileSize : fileSize);
    }

    @Override
    public String toString() {
        return "DownloadState(renderState=" + renderState + ", message=" + message + ", error=" + error
                + ", percent=" + percent + ", fileSize=" + fileSize + ")";
    }
}
