/*
 * Handles a click for a TourFragment according to the action code chosen at construction: 0 opens
 * the menu destination, and any other code exits the tour.
 */
package app.tour.ui;

import android.view.View;

import androidx.navigation.NavController;

import androidx.navigation.ActionOnlyNavDirections;

import com.zallanex.jmb.tour.TourFragment;

public final class TourClickListener implements View.OnClickListener {
    public final int action;
    public final TourFragment fragment;

    public TourClickListener(TourFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
        case 0:
            // Takes the NavController returned for this fragment and navigates with a direction
            // that carries only the nav_menu action ID.
            NavController controller = androidx.navigation.fragment.b_2.a(this.fragment);
            controller.navigate(new ActionOnlyNavDirections(com.zallanex.jmb.R.id.nav_menu));
            return;
        case 1:
            this.fragment.exitTour();
            return;
        default:
            this.fragment.exitTour();
            return;
        }
    }
}
