/*
 * View model for the tour map that turns actions into state changes. A LoadAction fetches a tour
 * from NGContentManager and reports loading, success or failure through dispatch, and a
 * ResetAction returns to idle. Load subscriptions are kept in a CompositeDisposable that onCleared
 * disposes.
 */
package app.di;

import app.di2.TourNavigator;

import app.lifecycle.queue.Action;

import com.zallanex.jmb.RenderState;
import com.zallanex.jmb.menu.optionsmenu.MenuSettings;
import com.torrivio.ngcontentmanager.NGContentManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import net.garrovan.raptor.RaptorViewModel;

import io.reactivex.rxjava3.core.Single;

import tourmap.IdleChange;
import tourmap.LoadingChange;
import tourmap.MapAction;
import tourmap.MapState;
import tourmap.ResetAction;

public final class TourViewModel extends RaptorViewModel {

    public static final int INITIAL_STATE = 0;
    public final NGContentManager contentManager;
    public final String logTag = TourViewModel.class.getSimpleName();
    public final MenuSettings settingsManager;
    public final TourNavigator tourStatus;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public TourViewModel(NGContentManager contentManager, MenuSettings settingsManager, TourNavigator tourStatusService) {
        super(new MapState(RenderState.idle, null, null, null, 14, null));
        this.contentManager = contentManager;
        this.settingsManager = settingsManager;
        this.tourStatus = tourStatusService;
        new ArrayList<>();
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing stops any tour load still running, so neither callback dispatches after the
        // view model is cleared.
        disposables.dispose();
    }

    @Override
    public final Function2 getReducer() {
        return new KoinDefinitions(0);
    }

    @Override
    public final void handleAction(Action action) {
        // Only LoadAction and ResetAction are handled; any other MapAction is ignored, and an
        // action that is not a MapAction throws ClassCastException.
        MapAction mapAction = (MapAction) action;
        if (mapAction instanceof MapAction.LoadAction) {
            MapAction.LoadAction load = (MapAction.LoadAction) mapAction;
            // 1. loads tour from database
            Single request = contentManager.getTour(load.tourId);
            {

                // indicate the tour is being loaded
                dispatch(LoadingChange.INSTANCE);

                // Language falls back in three steps: load.language unless blank, then the
                // settings value, then "en". A blank load.language with no settings value
                // therefore yields "en".
                String language = load.language;
                if (StringsKt.isBlank(load.language)) {
                    language = (String) settingsManager.languageLiveData.getValue();
                    if (language == null) {
                        language = "en";
                    }
                }

                // The tour ID goes to the error handler for its log message, and the resolved
                // language goes to the success consumer.
                TourLoadConsumer onSuccess = new TourLoadConsumer(language, this);
                var onError = new TourLoadErrorHandler(load.tourId, this);


                var subscription = new ConsumerSingleObserver<>(onSuccess, onError);
                request.subscribe(subscription);

                disposables.add(subscription);

            }

        } else if (mapAction instanceof ResetAction) {
            dispatch(IdleChange.INSTANCE);
        }

    }
}
