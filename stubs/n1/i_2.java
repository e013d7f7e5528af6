// Stand-in for the minified name of androidx.navigation.NavDirections (getArguments minified to a, getActionId to b).
package n1;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface i_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
