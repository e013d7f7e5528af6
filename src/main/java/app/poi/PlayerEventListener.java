/*
 * Handles player state changes for either a FullscreenVideoActivity (kind 0) or a VideoFragment
 * (any other kind); both are held untyped in target and cast on each call. In both cases a ready
 * player gets the same styling call on its control view, and an ended player has play-when-ready
 * turned off. The fragment variant also pauses the main audio player when the video is ready to
 * play.
 */
package app.poi;

import androidx.media3.common.Player;
import app.ui.binding.PlayerLayoutBinding;

import com.zallanex.jmb.poi.FullscreenVideoActivity;
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager;
import com.zallanex.jmb.poi.audioplayer.PlayerType;
import com.zallanex.jmb.poi.layers.VideoFragment;
import com.zallanex.jmb.utils.PlayerUtil;

public final class PlayerEventListener implements Player.Listener {
    public final int kind;

    public final Object target;

    public PlayerEventListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPlayerStateChanged(final boolean b, final int n) {
        switch (this.kind) {
            default:
                final VideoFragment videoFragment = (VideoFragment) this.target;
                if (n == Player.STATE_READY) {
                    PlayerUtil.INSTANCE.applyPlayerColor(2131100482, ((PlayerLayoutBinding) videoFragment.binding).playerControlView, videoFragment.requireContext());
                    // b is play-when-ready, so the main audio is paused only when the video will
                    // actually start, not when it is ready but paused.
                    if (b) {
                        videoFragment.getAudioPlayer().pause(PlayerType.MAIN);
                    }
                } else if (n == Player.STATE_ENDED) {
                    final androidx.media3.exoplayer.ExoPlayer player = videoFragment.getPlayer();
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                }
                break;
            case 0:
                final FullscreenVideoActivity fullscreenVideoActivity = (FullscreenVideoActivity) this.target;
                if (n == Player.STATE_READY) {
                    PlayerUtil.INSTANCE.applyPlayerColor(2131100482, fullscreenVideoActivity.binding.controls, fullscreenVideoActivity);
                } else if (n == Player.STATE_ENDED) {
                    fullscreenVideoActivity.exoPlayer.setPlayWhenReady(false);
                }
                break;
        }
    }
}
