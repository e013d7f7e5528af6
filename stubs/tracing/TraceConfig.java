// Stand-in for androidx.tracing's Trace settings (readable name in app.startup): the trace level read before a section.
package tracing;

public final class TraceConfig {
    public static int level;
}
