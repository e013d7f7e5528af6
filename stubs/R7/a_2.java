// Stand-in for the minified name of Timber's Tree (the forest that logs through every planted tree);
// hands on to the real timber.log.Timber.
package R7;

import timber.log.Timber;

public class a_2 {
    /** tag: the next call logs under it */
    public a_2 m(String tag) {
        Timber.tag(tag);
        return this;
    }

    /** d */
    public void b(String message, Object... args) {
        Timber.d(message, args);
    }

    /** e(Throwable) */
    public void c(Throwable t) {
        Timber.e(t);
    }

    /** e(String) */
    public void d(String message, Object... args) {
        Timber.e(message, args);
    }

    /** w(Throwable) */
    public void e(Throwable t) {
        Timber.w(t);
    }

    /** e(Throwable, String) */
    public void f(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    /** i */
    public void g(String message, Object... args) {
        Timber.i(message, args);
    }
}
