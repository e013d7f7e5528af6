package k;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import static app.util.HiddenMembers.hidden;

/**
 * One listener class serves two modes chosen by i. For mode 0, v must be a menu popup; otherwise it must
 * be an AppCompatSpinner, or the cast throws.
 */
public final class B_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int i;
    public final Object v;

    public B_2(int mode, Object target) {
        this.i = mode;
        this.v = target;
    }

    // Case 0 re-shows or dismisses the popup; otherwise the spinner's text direction is applied once.
    @Override
    public final void onGlobalLayout() {
        switch (this.i) {
            case 0:
                ShowableListMenu dropdownPopup = (ShowableListMenu) this.v;
                if (dropdownPopup.isShowing()) {
                    ListPopupWindow popupDialog = (ListPopupWindow) hidden(dropdownPopup.getClass(), dropdownPopup, "mPopup");
                    // Nothing happens while the menu is hidden or popupDialog is modal.
                    if (!popupDialog.isModal()) {
                        View view = (View) hidden(dropdownPopup.getClass(), dropdownPopup, "mShownAnchorView");
                        // A gone or hidden anchor view closes the popup. A visible one is shown
                        // again after every layout pass.
                        if (view == null || !view.isShown()) {
                            dropdownPopup.dismiss();
                            return;
                        } else {
                            popupDialog.show();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.v;
                Object popup = hidden(AppCompatSpinner.class, appCompatSpinner, "mPopup");
                if (!(Boolean) hidden(popup.getClass(), popup, "isShowing")) {
                    int textDirection = appCompatSpinner.getTextDirection();
                    int textAlignment = appCompatSpinner.getTextAlignment();
                    hidden(popup.getClass(), popup, "show", textDirection, textAlignment);
                }
                // The spinner branch unregisters itself, so it runs once. Mode 0 stays registered.
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
        }
    }
}
