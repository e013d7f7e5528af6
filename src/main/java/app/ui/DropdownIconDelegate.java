package app.ui;

import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;

/** The end icon of a drop-down text field; checked while its list is open. */
public final class DropdownIconDelegate {

    public final AutoCompleteTextView autoCompleteView;

    public final CompoundButton endIcon;

    public boolean popupShowing;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteView, CompoundButton endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    public void setIconChecked(boolean checked) {
        endIcon.setChecked(checked);
    }
}
