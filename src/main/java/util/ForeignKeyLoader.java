package util;

import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Loads the model a foreign-key column points at, for the adapters' loadFromCursor.
 */
public final class ForeignKeyLoader {

    private ForeignKeyLoader() {
    }

    /**
     * Reads the key at index of the cursor's row and returns the first row of where's table whose
     * key column equals it, or null when none does.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object loadSingle(FlowCursor cursor, int index, Property key, Where where) {
        return where.and(key.eq(Integer.valueOf(cursor.getInt(index)))).querySingle();
    }
}
