/*
 * Ties listener registration to a view's window attachment, choosing the work by the type fixed at
 * construction. Attach and detach are paired per type: types 0 and 1 add and then remove a
 * touch-exploration listener on an AccessibilityManager, and type 2 adds and removes a
 * ZoomEngine's global layout listener on the view tree. Type 3 acts only on attach, and types 4
 * and above act only on detach, where a popup's saved ViewTreeObserver is cleaned up and the
 * listener unregisters itself.
 */
package app.ui.search;

import K2.o_2;

import Q.I_2;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.search.SearchBar;
import com.otaliastudios.zoom.ZoomEngine;

import app.popup.C_2;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int type;
    public final Object target;

    public AttachStateListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private final void onAttachHelper(View view) {
    }

    private final void onDetachHelper(View view) {
    }

    private final void onLayoutHelper(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                SearchBar searchBar = (SearchBar) target;
                searchBar.B0.addTouchExplorationStateChangeListener(new R.b_2(searchBar.C0));
                return;
            case 1:
                o_2 layout = (o_2) target;
                // Registration needs the O callback and the N manager both present and the layout
                // attached; if any is missing, nothing is added.
                if (layout.O != null) {
                    AccessibilityManager accessibilityManager = layout.N;
                    if (accessibilityManager != null) {
                        if (layout.isAttachedToWindow()) {
                            accessibilityManager.addTouchExplorationStateChangeListener(new R.b_2(layout.O));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Each attach uses the observer current for the view at that moment, since a
                // view's ViewTreeObserver can change when it moves between windows.
                view.getViewTreeObserver().addOnGlobalLayoutListener(((ZoomEngine) target).d);
                return;
            case 3:
                View targetView = (View) target;
                // Removing itself first makes this a one-shot listener, so I_2.c runs on the first
                // attach only.
                targetView.removeOnAttachStateChangeListener(this);
                I_2.c(targetView);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.type) {
            case 0:
                SearchBar searchBar = (SearchBar) this.target;
                searchBar.B0.removeTouchExplorationStateChangeListener(new R.b_2(searchBar.C0));
                return;
            case 1:
                o_2 layout = (o_2) this.target;
                DispatchingCallback callback = layout.O;
                if (callback != null) {
                    AccessibilityManager accessibilityManager = layout.N;
                    // Removal needs only O and N; there is no attachment check here.
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(new R.b_2(callback));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                view.getViewTreeObserver().removeOnGlobalLayoutListener(((ZoomEngine) this.target).d);
                return;
            case 3:
                return;
            case 4:
                k.f_2 popup = (k.f_2) this.target;
                ViewTreeObserver viewTreeObserver = popup.S;
                if (viewTreeObserver != null) {
                    // A dead saved observer is replaced by the view's current one, because
                    // removing a listener from a dead ViewTreeObserver throws
                    // IllegalStateException.
                    if (!viewTreeObserver.isAlive()) {
                        popup.S = view.getViewTreeObserver();
                    }
                    popup.S.removeGlobalOnLayoutListener(popup.D);
                }
                // The listener unregisters itself, so this cleanup runs once per registration.
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                // Same cleanup as type 4, on fields J and D of a C_2 popup.
                C_2 menuPopup = (C_2) this.target;
                ViewTreeObserver viewTreeObserver2 = menuPopup.J;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        menuPopup.J = view.getViewTreeObserver();
                    }
                    menuPopup.J.removeGlobalOnLayoutListener(menuPopup.D);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }
}
