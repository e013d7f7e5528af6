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
                // The query is cleared before i() runs.
                searchView.D.setText("");
                searchView.i();
                return;
            case 1:
                searchView.k();
                return;
            default:
                // Clicks are ignored while the view is hidden or hiding, so a close in progress is
                // not interrupted.
                if (!searchView.V.equals(SearchView.TransitionState.HIDDEN) && !searchView.V.equals(SearchView.TransitionState.HIDING)) {
                    searchView.I.j();
                    return;
                }
                return;
        }
    }
}
