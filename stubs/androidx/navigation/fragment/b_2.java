// Stand-in for the minified name of navigation's FragmentKt (Fragment.findNavController); hands on to NavHostFragment.
package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public class b_2 {
    public static NavController a(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
