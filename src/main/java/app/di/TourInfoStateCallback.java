/*
 * Implements b of b6.l_2 and returns Unit.INSTANCE from every path that completes. For a MapState
 * argument, a load error is logged and shown in a long toast, the loading and idle states are only
 * logged, and dataLoaded opens the tour's first station through ActionTourInfoToPoi and then
 * resets the tour info view model. The fragment is held for the whole life of the callback, and
 * its context, navigation and lazy fields are read again on each call.
 */
package app.di;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.widget.Toast;

import androidx.navigation.NavController;

import app.di2.TourNavigator;
import tourmap.MapState;
import tourmap.ResetAction;

import com.zallanex.jmb.tourinfo.TourInfoFragment;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

// Callbacks of the tour info screen: kind 0 goes back, any other kind handles the tour loading state
public final class TourInfoStateCallback implements b6.l_2<Object, kotlin.Unit> {
    public final int kind;
    public final TourInfoFragment fragment;

    public TourInfoStateCallback(TourInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object o) {
        switch (kind) {
            case 0:
                // Kind 0 never reads o, so any argument, null included, leads to the same pop.
                NavController navController = androidx.navigation.fragment.b_2.a(this.fragment);
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                // A non-MapState argument throws ClassCastException here; null skips all handling
                // and still returns Unit.INSTANCE.
                MapState state = (MapState) o;
                if (state != null) {
                    TourInfoFragment fragment = this.fragment;
                    // renderState must be non-null, because a switch on a null enum throws
                    // NullPointerException.
                    switch (state.renderState) {
                        case loadError: {
                            R7.a_2 logger = R7.c_2.a;
                            logger.m("ContentValues");
                            logger.b("Error loading tour from Db");
                            // The toast text comes from one of the fragment's string resources;
                            // requireContext throws if the fragment is no longer attached.
                            Toast.makeText(
                                    fragment.requireContext(),
                                    fragment.getString(2132017735),
                                    Toast.LENGTH_LONG
                            ).show();
                            break;
                        }
                        case dataLoaded: {
                            // tourNavigator is read as a kotlin.Lazy and getValue is called up to
                            // three times below; a Lazy yields the same TourNavigator on every
                            // call once it is initialized.
                            Object tourNavigator = fragment.tourNavigator;
                            // An empty station list shows a toast instead of navigating; either
                            // way the tour info view model then receives ResetAction before the
                            // break.
                            if (((TourNavigator) ((kotlin.Lazy) tourNavigator).getValue()).stations.isEmpty()) {
                                Toast.makeText(fragment.requireContext(), "Tour has no stations.", Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                // Navigation starts at the station CollectionsKt.first picks from the list, with
                                // previous id -1 and the next id from nextStationId.
                                int stationId = ((NGStation) CollectionsKt.first(((TourNavigator) ((kotlin.Lazy) tourNavigator).getValue()).stations)).getId();
                                // The id returned for the first station goes into the action as
                                // nextStationId unchanged.
                                int r = ((TourNavigator) ((kotlin.Lazy) tourNavigator).getValue()).nextStationId(stationId);
                                NavController controller = androidx.navigation.fragment.b_2.a(fragment);
                                // isDiscoverTour, isASingleOverlayPOI and
                                // comesFromKeyPadOrMapOrTourFragment are all false, and
                                // partialLanguage takes the code that LanguageSelectListener
                                // stored in imageUrl.
                                ActionTourInfoToPoi action = new ActionTourInfoToPoi(
                                        false,
                                        false,
                                        stationId,
                                        -1,
                                        r,
                                        false,
                                        fragment.imageUrl
                                );
                                controller.navigate(action);
                            }

                            ((TourViewModel) ((kotlin.Lazy) fragment.tourInfoViewModel).getValue())
                                    .dispatch(ResetAction.INSTANCE);
                            break;
                        }
                        // The loading and idle states only log their message, with the same tag as
                        // the error branch, and change nothing on screen.
                        case loadingData: {
                            R7.a_2 logger = R7.c_2.a;
                            logger.m("ContentValues");
                            logger.b("Loading tours");
                            break;
                        }
                        case idle: {
                            R7.a_2 logger = R7.c_2.a;
                            logger.m("ContentValues");
                            logger.b("idle");
                            break;
                        }
                        // Any other renderState value is ignored.
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
