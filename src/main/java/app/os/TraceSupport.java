package app.os;

/** The lowest API level with android.os.Trace. */
public final class TraceSupport {

    public static final int LEVEL = 18;
}
