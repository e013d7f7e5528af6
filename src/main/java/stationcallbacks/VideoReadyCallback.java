package stationcallbacks;

import app.lifecycle.queue.Change;

import com.zallanex.jmb.poi.POIViewModel;

/**
 * Run once the new video player is ready: it goes on from where the previous player stood and the
 * view model reports the video as ready.
 */
public final class VideoReadyCallback {
    public final long position;
    public final POIViewModel viewModel;
    public final Change readyChange;

    public VideoReadyCallback(long position, POIViewModel viewModel, Change readyChange) {
        this.position = position;
        this.viewModel = viewModel;
        this.readyChange = readyChange;
    }

    public final void onReady(androidx.media3.exoplayer.ExoPlayer player) {
        if (position > 0) {
            player.seekTo(position);
        }
        viewModel.dispatch(readyChange);
    }
}
