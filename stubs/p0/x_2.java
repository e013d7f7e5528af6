// Stand-in for the minified name of media3's surface-size listener event; hands on to ListenerSet.Event.
package p0;

import androidx.media3.common.util.ListenerSet;

public final class x_2 implements ListenerSet.Event<Object> {
    public final Object size;

    public x_2(Object size) {
        this.size = size;
    }

    @Override
    public void invoke(Object listener) {
    }
}
