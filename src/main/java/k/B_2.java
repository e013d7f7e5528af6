package k;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

import l.r0_2;

/**
 * One listener class serves two modes chosen by i. For mode 0, v must be a C_2; otherwise it must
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
                C_2 dropdownPopup = (C_2) this.v;
                if (dropdownPopup.c()) {
                    r0_2 popupDialog = dropdownPopup.C;
                    // Nothing happens while c() is false or popupDialog.S is set.
                    if (!popupDialog.S) {
                        View view = dropdownPopup.H;
                        // A gone or hidden anchor view closes the popup. A visible one gets a()
                        // again after every layout pass.
                        if (view == null || !view.isShown()) {
                            dropdownPopup.dismiss();
                            return;
                        } else {
                            popupDialog.a();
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
                if (!appCompatSpinner.getInternalPopup().c()) {
                    int textDirection = appCompatSpinner.getTextDirection();
                    int textAlignment = appCompatSpinner.getTextAlignment();
                    appCompatSpinner.z.m(textDirection, textAlignment);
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
