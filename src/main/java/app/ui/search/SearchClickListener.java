/*
 * Handles clicks on SearchView controls, with a type fixed at construction: type 0 clears the
 * query and asks the view to focus and show the keyboard, type 1 hides the view, and any other
 * type hides it only if it is not already hidden or hiding.
 */
package app.ui.search;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchClickListener implements View.OnClickListener {
    public final int type;
    public final SearchView searchView;

    public SearchClickListener(SearchView searchView, int type) {
        this.type = type;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SearchView searchView = this.searchView;
        switch (i) {
            case 0:
                searchView.getEditText().setText("");
                app.util.HiddenMembers.hidden(SearchView.class, searchView, "requestFocusAndShowKeyboardIfNeeded");
                return;
            case 1:
                searchView.hide();
                return;
            default:
                // Checking both states means a tap during the hide transition, or after it ends,
                // does nothing.
                if (!searchView.getCurrentTransitionState().equals(SearchView.TransitionState.HIDDEN) && !searchView.getCurrentTransitionState().equals(SearchView.TransitionState.HIDING)) {
                    searchView.hide();
                    return;
                }
                return;
        }
    }
}
