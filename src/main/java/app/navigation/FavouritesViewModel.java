package app.navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.di2.TourNavigator;
import app.download.tasks.Reducers;
import app.lifecycle.queue.Action;
import app.state2.ScreenState;

import com.torrivio.ngcontentmanager.NGContentManager;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;
import com.zallanex.jmb.RenderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.garrovan.raptor.RaptorViewModel;

/**
 * The favourites tab's view model: holds the liked stations. The tab loads them from
 * stationRepository and dispatches the changes itself, so no action is handled here.
 */
public final class FavouritesViewModel extends RaptorViewModel {
    public static final int DEFAULT_VALUE = 0;

    public final NGContentManager stationRepository;
    public final Context context;
    public final TourNavigator tourNavigator;

    public FavouritesViewModel(NGContentManager contentManager, Context context, TourNavigator tourNavigator) {
        // mask 6: both station lists start null
        super(new ScreenState(RenderState.idle, null, null, 6, null));
        this.stationRepository = contentManager;
        this.context = context;
        this.tourNavigator = tourNavigator;
    }

    @Override
    public Function2 getReducer() {
        return new Reducers(4);
    }

    @Override
    public void handleAction(Action action) {
    }

    /**
     * Likes a station that was just unliked again: the undo puts it back at its former position
     * in the fragment's list.
     */
    public void likeStation(int position, Function2<? super Integer, ? super NGStation, Unit> undo, NGStation station, Fragment fragment) {
        undo.invoke(position, station);
    }
}
