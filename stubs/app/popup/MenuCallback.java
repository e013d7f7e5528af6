// Stand-in for appcompat's MenuBuilder.Callback under the readable name the merged
// ObjectCallbackAdapter implements.
package app.popup;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
