/*
 * A Function1 whose behavior depends on kind: kind 0 reacts to TourScreenState updates for the
 * tour selection screen, and any other kind handles a touch on the bottom triangle. On dataLoaded
 * it stores the tours on the fragment, logs them and wires a new TourAdapter into the list's
 * RecyclerView. That adapter gets a ReducerDispatch for row clicks and a kind-1 instance of this
 * class for the triangle. loadError and loadingData only log, and invoke returns Unit in every
 * case.
 */
package app.reducers;

import app.ui.binding.ListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import tour.load.state.TourScreenState;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.jmb.download.DownloadMode;
import com.zallanex.jmb.menu.optionsmenu.MenuSettings;
import com.zallanex.jmb.tourselection.TourSelectionFragment;
import com.torrivio.ngcontentmanager.data.db.entities.NGTour;

public final class TourSelectionCallback implements Function1 {

    /**
     * 0 selects the state handler; every other value selects the triangle handler.
     */
    public final int kind;

    public final TourSelectionFragment fragment;

    public TourSelectionCallback(TourSelectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object callback) {
        switch (kind) {
            case 0: {
                // Reacts to the tour list state.
                TourScreenState state = (TourScreenState) callback;
                // A null state does nothing and still returns Unit.
                if(state != null) {
                    switch(state.renderState) {
                        case dataLoaded:
                            // Stored first because both the log loop and the adapter read
                            // fragment.tours.
                            fragment.tours = state.tours;
                            // Sets up the recycler view
                            R7.a_2 AppLogger = R7.c_2.a;
                            AppLogger.m("newVersion");
                            AppLogger.b("setUpRecyclerView is triggered");

                            for (NGTour tour : fragment.tours) {
                                R7.a_2 AppLogger2 = R7.c_2.a;
                                AppLogger2.m(fragment.tag);
                                // The selected language is read again for each tour, and each
                                // title is logged in that language.
                                String selectedAppLanguage = (String) ((MenuSettings) fragment.optionsMenuController.getValue()).languageLiveData.d();
                                AppLogger2.b("title = " + tour.getTitle(selectedAppLanguage));
                                R7.a_2 AppLogger3 = R7.c_2.a;
                                AppLogger3.m(fragment.tag);
                                AppLogger3.b("tour.type = " + tour.getType());
                            }
                            // binding must be non-null here; checkNotNull throws otherwise.
                            Intrinsics.checkNotNull(fragment.binding);

                            ListBinding listBinding = (ListBinding) fragment.binding;
                            Context requireContext = fragment.requireContext();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext);
                            listBinding.recyclerView.setLayoutManager(layoutManager);
                            String modelLiveData = (String) ((MenuSettings) fragment.optionsMenuController.getValue()).languageLiveData.d();
                            // Falls back to "en" when the language live data holds null.
                            String currentLanguage = modelLiveData != null ? modelLiveData : "en";
                            // Row clicks go to ReducerDispatch with kind 0. Triangle touches come
                            // back to this class with kind 1 and are handled in the default branch
                            // below.
                            Function2 clickedOnItem = new ReducerDispatch(0, fragment);
                            Function1 touchedTheBottomTriangle = new TourSelectionCallback(fragment, 1);
                            DownloadMode downloadMode = MenuSettings.getDownloadMode();
                            // TourAdapter shows tours whose type equals this code as special.
                            String specialTourCode = "3";
                            TourAdapter tourAdapter = new TourAdapter(
                                    fragment.tours,
                                    currentLanguage,
                                    clickedOnItem,
                                    touchedTheBottomTriangle,
                                    downloadMode,
                                    specialTourCode
                            );
                            Intrinsics.checkNotNull(fragment.binding);
                            ((ListBinding) fragment.binding).recyclerView.setAdapter(tourAdapter);
                            Intrinsics.checkNotNull(fragment.binding);
                            RecyclerView.LayoutManager layoutManager2 = ((ListBinding) fragment.binding).recyclerView.getLayoutManager();
                            if (layoutManager2 != null) {
                                // The saved layout state is applied to the manager created above,
                                // after the adapter has been set.
                                layoutManager2.onRestoreInstanceState(fragment.savedLayoutState);
                            }
                            break;
                        case loadError:
                            R7.a_2 AppLogger4 = R7.c_2.a;
                            AppLogger4.m(fragment.tag);
                            AppLogger4.b("Error loading tours");
                            break;
                        case loadingData:
                            R7.a_2 AppLogger5 = R7.c_2.a;
                            AppLogger5.m(fragment.tag);
                            AppLogger5.b("Loading tours");
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The bottom triangle was touched; the position is not used.
                int item = (int) callback;
                this.fragment.getClass();

                return Unit.INSTANCE;
            }
        }
    }

}
