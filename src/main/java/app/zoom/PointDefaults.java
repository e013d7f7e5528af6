/*
 * Exposes one shared MultiTypeAction constant, built with the argument 22.
 */
package app.zoom;

import app.rxadapter.MultiTypeAction;

public interface PointDefaults {
    public static final MultiTypeAction DEFAULT2 = new MultiTypeAction(22);
}
