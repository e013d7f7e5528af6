/*
 * Abstract base that serves both as a keyframe position model and as a media-player navigation
 * layer, with the meaning of the shared payload set by the constructor used. The keyframe methods
 * read payload as a List, the window queries read it as a TimelineWindow, and TrackingRequest
 * stores a Tracker in it. The window and seek methods cast this to androidx.media3.exoplayer.a_2,
 * so they work only in subclasses of that type, and they route every actual seek through the
 * abstract seekToInternal. sendTo builds a hit through buildHit and hands it to a tracker.
 */
package analytics.tracking;

import animation.PositionModel;

import app.callback.MediaPlayerApi;
import app.callback.MediaTimeline;
import app.callback.TimelineWindow;

import java.util.Arrays;
import java.util.List;

import keyframe.Keyframe;

import matomo.EventParams;
import matomo.MatomoTrackerBuilder;

import mediautil.MediaUtil;

public abstract class PlayerControl implements PositionModel, MediaPlayerApi {

    /**
     * Decides how toString reads payload: 2 prints it as a list, the no-argument constructor uses
     * 3, and TrackingRequest passes 0.
     */
    public final int type;
    public final Object payload;

    public PlayerControl(int type, Object instance) {
        this.type = type;
        this.payload = instance;
    }

    @Override
    public List getKeyframes() {
        return (List) payload;
    }

    @Override
    public boolean isStatic() {
        List keyframes = (List) payload;
        // True for an empty list or for a single static keyframe; two or more keyframes always
        // give false, so [k1, k2] is not static even if both are.
        return keyframes.isEmpty() || keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic();
    }


    public long getPosition() {

        androidx.media3.exoplayer.a_2 c = (androidx.media3.exoplayer.a_2) this;
        MediaTimeline timeline = c.A();
        // With an empty timeline no window can be queried, so -9223372036854775807L is returned in
        // place of a position.
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }

        TimelineWindow window = (TimelineWindow) this.payload;
        // The window at the index from c.w() is looked up with the payload TimelineWindow, and its
        // positionUs is converted by MediaUtil.toMillis.
        return MediaUtil.toMillis(timeline.getWindow(c.w(), window, 0L).positionUs);
    }

    public void ensureReady() {
        androidx.media3.exoplayer.a_2 c = (androidx.media3.exoplayer.a_2) this;
        c.d0();
    }

    public boolean hasCommand(int command) {
        androidx.media3.exoplayer.a_2 c = (androidx.media3.exoplayer.a_2) this;
        c.d0();
        return c.N.a.a.get(command);
    }

    /**
     * isCurrentWindowSeekable, isCurrentWindowLive and isCurrentWindowDynamic share one pattern:
     * false for an empty timeline, otherwise a flag of the window at c.w(). This lets seekToNext
     * and seekToPrevious test them without checking the timeline themselves.
     */
    public boolean isCurrentWindowSeekable() {

        androidx.media3.exoplayer.a_2 c = (androidx.media3.exoplayer.a_2) this;
        MediaTimeline timeline = c.A();
        if (timeline.isEmpty()) {
            return false;
        }

        TimelineWindow window = (TimelineWindow) this.payload;
        return timeline.getWindow(c.w(), window, 0L).isSeekable;
    }


    public boolean isCurrentWindowLive() {
        androidx.media3.exoplayer.a_2 c = (androidx.media3.exoplayer.a_2) this;
        MediaTimeline timeline = c.A();
        if (timeline.isEmpty()) {
            return false;
        }

        TimelineWindow window = (TimelineWindow) this.payload;
        return timeline.getWindow(c.w(), window, 0L).isLive();
    }

    public boolean isCurrentWindowDynamic() {

        androidx.media3.exoplayer.a_2 c = (androidx.media3.exoplayer.a_2) this;
        MediaTimeline timeline = c.A();
        if (timeline.isEmpty()) {
            return false;
        }

        TimelineWindow window = (TimelineWindow) this.payload;
        return timeline.getWindow(c.w(), window, 0L).isDynamic;
    }

    /**
     * Seeks to positionMs in the window at c.w(); the windowIndex argument is not passed on, so
     * seekWithOffset and seekToPrevious stay in that window.
     */
    public void seekTo(int windowIndex, long positionMs) {
        androidx.media3.exoplayer.a_2 c = (androidx.media3.exoplayer.a_2) this;
        seekToInternal(positionMs, false, c.w());
    }

    public void seekToNext() {
        androidx.media3.exoplayer.a_2 c = (androidx.media3.exoplayer.a_2) this;
        // Navigation happens only with a non-empty timeline and when c.I() returns false;
        // otherwise the whole effect is a call to ensureReady.
        if (!c.A().isEmpty() && !c.I()) {
            int nextWindowIndex;

            MediaTimeline timeline = c.A();
            if (timeline.isEmpty()) {
                nextWindowIndex = -1;
            } else {
                int currentWindowIndex = c.w();
                c.d0();
                int repeatMode = c.F;
                // A repeat value of 1 is passed to getNextWindowIndex as 0 and any other value
                // unchanged, so F = 1 and F = 0 pick the same next window while F = 2 stays 2;
                // seekToPrevious maps it the same way.
                int adjustedRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                c.d0();
                nextWindowIndex = timeline.getNextWindowIndex(currentWindowIndex, adjustedRepeatMode, c.G);
            }

            if (nextWindowIndex != -1) {

                MediaTimeline nextTimeline = c.A();
                int targetWindowIndex;
                if (nextTimeline.isEmpty()) {
                    targetWindowIndex = -1;
                } else {
                    int currentWindowIndex = c.w();
                    c.d0();
                    int repeatMode = c.F;
                    int adjustedRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                    c.d0();
                    targetWindowIndex = nextTimeline.getNextWindowIndex(currentWindowIndex, adjustedRepeatMode, c.G);
                }


                // A target equal to c.w() is sought with isRepeatingCurrentItem true and a
                // different one with false, both at position -9223372036854775807L; a target of -1
                // only calls ensureReady.
                if (targetWindowIndex == -1) {
                    ensureReady();
                } else if (targetWindowIndex == c.w()) {
                    seekToInternal(-9223372036854775807L, true, c.w());
                } else {
                    seekToInternal(-9223372036854775807L, false, targetWindowIndex);
                }
            } else {
                // With no next window, only a current window that is both live and dynamic is
                // re-seeked to its default position.
                if (!isCurrentWindowLive() || !isCurrentWindowDynamic()) {
                    ensureReady();
                    return;
                }

                seekToInternal(-9223372036854775807L, false, c.w());
            }
        } else {
            ensureReady();
        }
    }

    /**
     * Moves by positionOffset from c.y() and clamps the result at 0 and, unless c.D() returns
     * -9223372036854775807L, at that duration: 5000 + (-8000) gives 0, and 5000 + 10000 with
     * duration 12000 gives 12000.
     */
    public void seekWithOffset(int windowIndex, long positionOffset) {
        androidx.media3.exoplayer.a_2 c = (androidx.media3.exoplayer.a_2) this;
        long positionMs = c.y();
        positionMs += positionOffset;
        long durationMs = c.D();
        if (durationMs != -9223372036854775807L) {
            positionMs = Math.min(positionMs, durationMs);
        }
        positionMs = Math.max(positionMs, 0L);
        seekTo(windowIndex, positionMs);
    }

    public void seekToPrevious() {
        androidx.media3.exoplayer.a_2 c = (androidx.media3.exoplayer.a_2) this;
        if (!c.A().isEmpty() && !c.I()) {
            boolean hasPreviousWindow;
            MediaTimeline timeline = c.A();
            int previousWindowIndex;
            if (timeline.isEmpty()) {
                previousWindowIndex = -1;
            } else {
                int currentWindowIndex = c.w();
                c.d0();
                int repeatMode = c.F;
                int nextRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                c.d0();
                previousWindowIndex = timeline.getPreviousWindowIndex(currentWindowIndex, nextRepeatMode, c.G);
            }
            hasPreviousWindow = previousWindowIndex != -1;
            // A live, non-seekable window goes straight to the previous window if one exists,
            // without restarting the current one.
            if (isCurrentWindowLive() && !isCurrentWindowSeekable()) {
                if (hasPreviousWindow) {
                    MediaTimeline previousTimeline = c.A();
                    int targetWindowIndex;
                    if (previousTimeline.isEmpty()) {
                        targetWindowIndex = -1;
                    } else {
                        int currentWindowIndex = c.w();
                        c.d0();
                        int repeatMode = c.F;
                        int nextRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                        c.d0();
                        targetWindowIndex = previousTimeline.getPreviousWindowIndex(currentWindowIndex, nextRepeatMode, c.G);
                    }
                    if (targetWindowIndex == -1) {
                        ensureReady();
                    } else if (targetWindowIndex == c.w()) {
                        seekToInternal(-9223372036854775807L, true, c.w());
                    } else {
                        seekToInternal(-9223372036854775807L, false, targetWindowIndex);
                    }
                } else {
                    ensureReady();
                }
            } else {
                // Here the previous window is chosen only when one exists and the position from
                // c.y() is at most the field c.w. For example, with c.w = 3000 a position of 2000
                // goes back a window, while 5000 falls through to the restart below.
                if (hasPreviousWindow) {
                    long currentPosition = c.y();
                    c.d0();

                    if (currentPosition <= c.w) {
                        MediaTimeline previousTimeline = c.A();
                        int targetWindowIndex;
                        if (previousTimeline.isEmpty()) {
                            targetWindowIndex = -1;
                        } else {
                            int currentWindowIndex = c.w();
                            c.d0();
                            int repeatMode = c.F;
                            int nextRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                            c.d0();
                            targetWindowIndex = previousTimeline.getPreviousWindowIndex(currentWindowIndex, nextRepeatMode, c.G);
                        }

                        if (targetWindowIndex == -1) {
                            ensureReady();
                            return;
                        }
                        if (targetWindowIndex == c.w()) {
                            seekToInternal(-9223372036854775807L, true, c.w());
                            return;
                        }
                        seekToInternal(-9223372036854775807L, false, targetWindowIndex);
                        return;
                    }
                }

                // Restarts the current window at position 0; seekTo uses c.w() as the window, so
                // the 7 does not affect the target.
                seekTo(7, 0L);
            }
        } else {
            ensureReady();
        }
    }

    /**
     * Receives every seek this class requests: the position, whether the target is the current
     * item, and the window index.
     */
    public abstract void seekToInternal(long positionMs, boolean isRepeatingCurrentItem, int mediaItemIndex);

    public abstract EventParams buildHit();

    /**
     * Calls buildHit on each send and passes its result straight to tracker.track.
     */
    public void sendTo(MatomoTrackerBuilder tracker) {
        tracker.track(this.buildHit());
    }

    @Override
    public String toString() {
        switch (type) {
            case 2:
                StringBuilder sb = new StringBuilder();
                List values = (List) payload;

                // For type 2, an empty list yields an empty string and a list [a, b] yields
                // "values=[a, b]".
                if (!values.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(values.toArray()));
                }

                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Builds a type-3 instance whose payload is a new TimelineWindow, the form that getPosition
     * and the window queries cast payload to.
     */
    public PlayerControl() {
        type = 3;
        payload = new TimelineWindow();
    }
}
