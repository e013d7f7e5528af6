// Stand-in for the minified name of FragmentManager's menu provider as the merged
// ObjectCallbackAdapter reads it: its fragment manager (a), whose p() tells whether a fragment
// handled the selected options item.
package androidx.fragment.app;

public class B_2 {
    public final Manager a;

    public B_2(Manager a) {
        this.a = a;
    }

    public interface Manager {
        boolean p();
    }
}
