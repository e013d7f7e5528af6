// Stand-in for material's PasswordToggleEndIconDelegate (readable name in the merged ClickHandler): its edit text and icon-state refresh.
package app.ui;

import android.widget.EditText;

public abstract class ClickTargetW {
    public EditText editText;

    public abstract void refreshState();
}
