/*
 * Exposes one shared MultiTypeAction constant, built with the argument 23.
 */
package app.zoom;

import app.rxadapter.MultiTypeAction;

public interface ZoomDefaults {
    public static final MultiTypeAction DEFAULT = new MultiTypeAction(23);
}
