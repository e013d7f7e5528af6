/*
 * Prepare and release hooks that CallbackTask invokes according to its mode.
 */
package app.media;

import app.rxadapter.MultiTypeAction;

public interface PlayerCallback {
    static final MultiTypeAction DEFAULT_CALLBACK = new MultiTypeAction(3);

    void onRelease();

    void onPrepare();
}
