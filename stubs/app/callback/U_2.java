// Stand-in for the minified name of media3's Player.Listener: the callbacks DispatchingCallback delivers, each a no-op by default.
package app.callback;

import androidx.media3.common.Metadata;

import java.util.List;

public interface U_2 {
    default void t(L value) {
    }

    default void w(g0_2 value) {
    }

    default void f(k0.c_2 cues) {
    }

    default void k(Metadata metadata) {
    }

    default void p(List cues) {
    }

    default void i(int value) {
    }
}
