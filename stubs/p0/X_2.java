// Stand-in for the minified name of media3's PlaylistTimeline: the child timelines (j).
package p0;

import app.callback.a0_2;

public class X_2 extends a0_2 {
    public a0_2[] j = new a0_2[0];
}
