// Stand-in for material's NavigationBarView under its minified member name as the merged
// ObjectCallbackAdapter reads it (material keeps it private): the item selected listener (y).
package app.popup;

import android.view.MenuItem;

public class NavigationBarView {
    public OnItemSelectedListener y;

    public interface OnItemSelectedListener {
        boolean onItemSelected(MenuItem item);
    }
}
