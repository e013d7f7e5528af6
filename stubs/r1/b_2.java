// Stand-in for the minified name of androidx.navigation.ui.NavigationUI: its destination matcher.
package r1;

import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

public final class b_2 {
    private b_2() {
    }

    public static boolean a(NavDestination destination, int destinationId) {
        return NavigationUI.matchDestination$navigation_ui(destination, destinationId);
    }
}
