/*
 * Runs as a success callback with the tours a query returned. It orders them, then starts a second
 * query whose results go to SpecialToursConsumer, and the owner's disposable holds that
 * subscription.
 */
package app.reducers;

import com.torrivio.ngcontentmanager.data.db.entities.NGTour;
import com.torrivio.ngcontentmanager.data.db.entities.NGTourActive;
import com.zallanex.jmb.tourselection.SpecialToursConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Receives the active tours in sort order, then loads the special tours (type "3") among the same
 * active entries; SpecialToursConsumer appends those and publishes the list.
 */
public final class TourLoadSuccessHandler implements A5.b_2 {
    public final TourSelectionViewModel owner;
    public final List<NGTourActive> activeTours;
    public final String language;

    public TourLoadSuccessHandler(TourSelectionViewModel owner, List<NGTourActive> activeTours, String language) {
        this.owner = owner;
        this.activeTours = activeTours;
        this.language = language;
    }

    @Override
    public final void accept(Object it) {
        // Sorting a copy leaves the list the query emitted unchanged.
        List<NGTour> tours = new ArrayList<>((List<NGTour>) it);
        Collections.sort(tours, new TourSortOrderComparator());
        // The holder gives SpecialToursConsumer the sorted list.
        Ref.ObjectRef<List<NGTour>> tourListRef = new Ref.ObjectRef<>();
        tourListRef.element = tours;
        List<Integer> tourIds = new ArrayList<>();
        // Collects one id per active entry in entry order, keeping any duplicate ids.
        for (NGTourActive activeTour : activeTours) {
            tourIds.add(activeTour.getTourId());
        }
        // The owner's onCleared disposes this subscription along with its own; failures reach
        // TourLoadErrorHandler with kind 0.
        owner.compositeDisposable.add(owner.contentManager.getTours(tourIds, Collections.singletonList("3"))
                .subscribe(new SpecialToursConsumer(tourListRef, owner, language), new TourLoadErrorHandler(owner, 0)));
    }
}
