// Stand-in for the minified name of androidx.activity.FullyDrawnReporter; its report runnable (c) hands on to the real reporter.
package androidx.activity;

public class m_2 {
    public final FullyDrawnReporter reporter;

    public m_2(FullyDrawnReporter reporter) {
        this.reporter = reporter;
    }

    public static void c(m_2 owner) {
        if (!owner.reporter.isFullyDrawnReported()) {
            owner.reporter.fullyDrawnReported();
        }
    }
}
