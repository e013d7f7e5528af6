// Stand-in for the minified name of androidx.fragment's Fragment.
package androidx.fragment.app;

public class z_2 extends Fragment {
}
