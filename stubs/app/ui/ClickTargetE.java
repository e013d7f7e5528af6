// Stand-in for material's ClearTextEndIconDelegate (readable name in the merged ClickHandler): its edit text and icon-state refresh.
package app.ui;

import android.widget.EditText;

public abstract class ClickTargetE {
    public EditText editText;

    public abstract void refreshState();
}
