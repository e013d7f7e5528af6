// Stand-in for the minified name of androidx.lifecycle.LifecycleRegistry; hands on to the real class.
package androidx.lifecycle;

public class v_2 extends LifecycleRegistry {
    public v_2(LifecycleOwner owner) {
        super(owner);
    }

    /** handleLifecycleEvent */
    public void f(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
