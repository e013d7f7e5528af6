/*
 * Exposes one static g_2 instance, built with argument 6, as instances.
 */
package app.shared;

import l.g_2;

public abstract class SharedCache {
    public static final g_2 instances = new g_2(6);
}
