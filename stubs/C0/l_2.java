// Stand-in for the minified name of media3's SphericalGLSurfaceView: texture (A), surface (B) and video-surface listeners (i).
package C0;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class l_2 {
    public SurfaceTexture A;
    public Surface B;
    public CopyOnWriteArrayList<Object> i = new CopyOnWriteArrayList<>();
}
