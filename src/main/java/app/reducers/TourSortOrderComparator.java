package app.reducers;

import com.torrivio.ngcontentmanager.data.db.entities.NGTour;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TourSortOrderComparator implements Comparator<NGTour> {
    @Override
    public final int compare(NGTour tour1, final NGTour tour2) {
        // The sort order is the tour's position text (mlstrgen4). compareValues orders null before
        // any non-null sort order.
        return ComparisonsKt.compareValues(tour1.getMlstrgen4(), tour2.getMlstrgen4());
    }
}
