// Stands for media3's ListenerSet.Event under the name the merged flag classes use: dispatch is its invoke.
package events;

import androidx.media3.common.util.ListenerSet;

public interface ListenerEvent extends ListenerSet.Event<Object> {
    void dispatch(Object listener);

    @Override
    default void invoke(Object listener) {
        dispatch(listener);
    }
}
