/*
 * Resolves the hidden ActivityThread class once, at class load, together with the mMainThread and
 * mToken fields of Activity and the stop and relaunch methods of ActivityThread, all made
 * accessible. Every lookup swallows any Throwable and yields null, so callers must test each
 * member before using it.
 */
package app.compat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The platform members that relaunch an activity below API 28, looked up once by reflection. A
 * member that cannot be found stays null, and the caller falls back to recreate().
 */
public final class ActivityRecreateHelper {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Declared before the method lookups on purpose: static initializers run in textual order, and
     * method() returns null while this is still unset.
     */
    public static final Class activityThreadClass = find("android.app.ActivityThread");

    public static final Field mainThreadField = field("mMainThread");

    public static final Field tokenField = field("mToken");

    /**
     * Two stop signatures are kept; the watcher calls this three-argument one when present, and
     * otherwise the two-argument one below.
     */
    public static final Method performStopMethod = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);

    public static final Method performStopLegacyMethod = method("performStopActivity", android.os.IBinder.class, boolean.class);

    public static final Method relaunchMethod = method("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class, java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class, boolean.class);

    private static Class find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * getDeclaredField searches Activity itself only, not its superclasses.
     */
    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... params) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, params);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
