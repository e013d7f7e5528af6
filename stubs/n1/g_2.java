// Stand-in for the minified name of navigation's NavController.OnDestinationChangedListener (a = onDestinationChanged without the arguments).
package n1;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public interface g_2 extends NavController.OnDestinationChangedListener {
    void a(NavController controller, NavDestination destination);

    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        a(controller, destination);
    }
}
