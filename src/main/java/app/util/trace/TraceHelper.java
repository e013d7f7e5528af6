/*
 * Static helpers guard calls to android.os.Trace. beginSection shortens names before opening a
 * section. isTraceEnabled asks TraceApi on Android 10 and later, and on older releases calls
 * Trace.isTagEnabled through reflection, caching the method and TRACE_TAG_APP in static fields.
 */
package app.util.trace;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import app.util.api.TraceApi;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Prints to a PrintStream (type 0) or a PrintWriter, and wraps android.os.Trace
 */
public final class TraceHelper
{
    public static long traceTagApp;
    public static Method isTagEnabledMethod;
    public final int type;
    public final Object out;

    public TraceHelper(int type, Object out) {
        this.type = type;
        this.out = out;
    }

    public static void beginSection(String sectionName) {
        // Trace.beginSection rejects longer names, so a 200-character name is cut to its first 127
        // characters.
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }

    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return TraceApi.isEnabled();
        } else {
            try {
                // The tag is stored before the method, so a non-null method means the tag is
                // already loaded. A failed lookup is logged, returns false, and is retried on the
                // next call.
                if (isTagEnabledMethod == null) {
                    Field traceTagAppField = Trace.class.getField("TRACE_TAG_APP");
                    traceTagApp = traceTagAppField.getLong(null);
                    isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                }
                return (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
            } catch (Exception e) {
                if (e instanceof InvocationTargetException) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    } else {
                        throw new RuntimeException(cause);
                    }
                } else {
                    Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
                }
                return false;
            }
        }
    }

    public final TraceHelper print(Serializable value) {
        // Type 0 treats out as a PrintStream and any other type as a PrintWriter, so an out of the
        // other kind fails with ClassCastException. Returns this for chaining.
        switch (type) {
            case 0:
                ((PrintStream) out).print(value);
                return this;
            default:
                ((PrintWriter) out).print(value);
                return this;
        }
    }
}
