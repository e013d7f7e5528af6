// Stand-in for the minified name of androidx.fragment's FragmentActivity.
package androidx.fragment.app;

public abstract class q_2 extends FragmentActivity {
}
