// Stand-in for the minified name of media3's AudioRendererEventListener.EventDispatcher: handler (a), listener (b).
package r0;

import android.os.Handler;

public class m_2 {
    public Handler a;
    public Object b;
}
