// Stand-in for the minified name of media3's MediaMetricsListener: the fields set from events.
package q0;

import androidx.media3.common.PlaybackException;

public class n_2 implements d_2 {
    public int v;
    public PlaybackException n;
    public int x;
    public int y;
    public boolean u;
    public int k;
}
