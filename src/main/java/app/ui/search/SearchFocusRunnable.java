/*
 * Runs a deferred SearchView step chosen by a type fixed at construction: type 0 focuses the query
 * field and shows the keyboard, type 1 clears focus and hides the keyboard, and types 2 and above
 * call k or i on the view. For the keyboard, the T flag selects the insets-controller path, with
 * InputMethodManager as the fallback.
 */
package app.ui.search;

import Q.A0_2;
import Q.U_2;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.search.SearchView;

public final class SearchFocusRunnable implements Runnable {
    public final int type;
    public final SearchView searchView;

    public SearchFocusRunnable(SearchView searchView, int type) {
        this.type = type;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        int i = this.type;
        SearchView searchView = this.searchView;
        switch (i) {
            case 0:
                EditText editText = searchView.D;
                // The focus event is announced only when requestFocus succeeded.
                if (editText.requestFocus()) {
                    editText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                // The insets-controller path returns early; the InputMethodManager path runs when
                // T is clear or no controller is found.
                if (searchView.T) {
                    A0_2 insetsController = U_2.i(editText);
                    if (insetsController != null) {
                        insetsController.a.k0(8);
                        return;
                    }
                }
                editText.getContext().getSystemService(InputMethodManager.class).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 1:
                EditText editText2 = searchView.D;
                editText2.clearFocus();
                // Focus moves to N, when set, after the field lets go of it.
                View focusView = searchView.N;
                if (focusView != null) {
                    focusView.requestFocus();
                }
                if (searchView.T) {
                    A0_2 insetsController2 = U_2.i(editText2);
                    if (insetsController2 != null) {
                        insetsController2.a.I(8);
                        return;
                    }
                }
                InputMethodManager inputMethodManager = (InputMethodManager) editText2.getContext().getSystemService(InputMethodManager.class);
                // A missing InputMethodManager leaves the keyboard as it is.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(editText2.getWindowToken(), 0);
                    return;
                }
                return;
            case 2:
                searchView.k();
                return;
            default:
                searchView.i();
                return;
        }
    }
}
