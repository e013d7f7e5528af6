/*
 * Holds the tour screen's state in a RaptorViewModel, starting from an idle TourState with an
 * empty list and updated through the reducer that getReducer returns. The constructor arguments
 * are not stored, and handleAction ignores every action.
 */
package app.tour.ui;

import android.content.Context;

import app.di2.TourNavigator;
import app.download.tasks.Reducers;
import app.lifecycle.queue.Action;
import app.tour.state.TourState;

import com.zallanex.jmb.RenderState;
import com.torrivio.ngcontentmanager.NGContentManager;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import java.util.ArrayList;

import net.garrovan.raptor.RaptorViewModel;

public final class TourViewModel extends RaptorViewModel {

    public static final int STABLE;
    public ArrayList<NGStation> pendingItems = new ArrayList<>();

    static {
        STABLE = 0;
    }

    public TourViewModel(NGContentManager cm, Context context, TourNavigator tour) {
        // No station has been visited yet.
        super(new TourState(RenderState.idle, new ArrayList()));
    }

    @Override
    public final b6.p_2 getReducer() {
        // Creates a new Reducers instance on each call.
        return new Reducers(5);
    }

    // no action is handled here
    @Override
    public final void handleAction(Action action) {
    }
}
