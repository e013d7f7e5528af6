/*
 * Orders tours by mlstrgen4 read as a whole number, so "9" sorts before "10", and a null value
 * comes first.
 */
package app.reducers;

import com.torrivio.ngcontentmanager.data.db.entities.NGTour;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TourMlstrgen4Comparator implements Comparator<NGTour> {
    @Override
    public int compare(final NGTour tour1, final NGTour tour2) {
        String mlstrgen1 = tour1.getMlstrgen4();
        // parseInt throws NumberFormatException for non-numeric text, which ends the sort.
        Integer digit1 = mlstrgen1 == null ? null : Integer.valueOf(Integer.parseInt(mlstrgen1));
        String mlstrgen2 = tour2.getMlstrgen4();
        Integer digit2 = mlstrgen2 == null ? null : Integer.valueOf(Integer.parseInt(mlstrgen2));
        return ComparisonsKt.compareValues(digit1, digit2);
    }
}
