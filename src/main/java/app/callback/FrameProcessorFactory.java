package app.callback;

/**
 * A factory of video frame processors; the player's builder keeps one and hands it to the video
 * graph it loads.
 */
public interface FrameProcessorFactory {
}
