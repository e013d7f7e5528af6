// Stand-in for the minified name of ComponentActivity's ReportFullyDrawnExecutor: the runnable it still has to run (v).
package androidx.activity;

public class l_2 {
    public Runnable v;
}
