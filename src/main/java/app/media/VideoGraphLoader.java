/*
 * Builds the previewing video graph factory through reflection from the stored frame processor
 * factory and calls initialize on the result, reporting failures as VideoFrameProcessingException.
 */
package app.media;

import androidx.media3.common.C;
import androidx.media3.common.VideoFrameProcessingException;

import app.callback.FrameProcessorFactory;

public final class VideoGraphLoader {
    public final FrameProcessorFactory frameProcessorFactory;

    public VideoGraphLoader(FrameProcessorFactory frameProcessorFactory) {
        this.frameProcessorFactory = frameProcessorFactory;
    }

    public final void initialize() {
        try {
            try {
                ((VideoGraphLoader) Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory")
                        .getConstructor(FrameProcessorFactory.class).newInstance(frameProcessorFactory)).initialize();
                return;
            } catch (Exception e) {
                // An exception that is already a VideoFrameProcessingException keeps its type; any
                // other is wrapped with C.TIME_UNSET as its timestamp, then sneakyThrow rethrows
                // it without a throws clause.
                throw e instanceof VideoFrameProcessingException ? (VideoFrameProcessingException) e
                        : new VideoFrameProcessingException(e, C.TIME_UNSET);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
