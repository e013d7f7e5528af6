package app.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/** The surface a video is drawn on, its texture, and the player listeners told when it goes. */
public final class VideoSurfaceHolder {

    public Surface surface;

    public SurfaceTexture surfaceTexture;

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
