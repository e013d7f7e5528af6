// Stand-in for the minified name of media3's PlayerMessage: target (a), type (e), payload (f), markAsProcessed (b).
package p0;

import androidx.media3.exoplayer.ExoPlaybackException;

public class V_2 {
    public Target a;
    public int e;
    public Object f;
    public boolean processed;

    public synchronized void b(boolean isDelivered) {
        processed = true;
        notifyAll();
    }

    /** PlayerMessage.Target: handleMessage. */
    public interface Target {
        void j(int messageType, Object message) throws ExoPlaybackException;
    }
}
