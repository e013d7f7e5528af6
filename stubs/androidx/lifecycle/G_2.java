// Stand-in for the minified name of androidx.lifecycle.ProcessLifecycleOwner: resumed (v) and started (i) counters, pause (w) and stop (x) sent, registry (z).
package androidx.lifecycle;

public class G_2 implements LifecycleOwner {
    public int i;
    public int v;
    public boolean w = true;
    public boolean x = true;
    public final v_2 z = new v_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return z;
    }
}
