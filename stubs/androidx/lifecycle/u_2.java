// Stand-in for the minified name of androidx.lifecycle.LifecycleOwnerKt (a = lifecycleScope); hands on to the real function.
package androidx.lifecycle;

public final class u_2 {
    private u_2() {
    }

    /** lifecycleScope */
    public static LifecycleCoroutineScopeImpl a(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
