/*
 * Orders NGStation objects ascending by parent sort order; Kotlin's compareValues ranks a null
 * order before any non-null one.
 */
package app.poi;

import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ParentSortOrderComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        return ComparisonsKt.compareValues(((NGStation) o).getParentSortOrder(), ((NGStation) o2).getParentSortOrder());
    }
}
