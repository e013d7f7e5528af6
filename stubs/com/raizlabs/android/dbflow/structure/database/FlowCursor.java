// Stand-in for DBFlow's FlowCursor, written from its callers; runs on Android SQLite.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * A cursor whose OrDefault reads give the type's default (0, null) when the column is missing
 * from the row or NULL.
 */
public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private boolean absent(int index) {
        return index == -1 || isNull(index);
    }

    public int getIntOrDefault(String column) {
        int index = getColumnIndex(column);
        return absent(index) ? 0 : getInt(index);
    }

    public Integer getIntOrDefault(String column, Integer defaultValue) {
        int index = getColumnIndex(column);
        return absent(index) ? defaultValue : Integer.valueOf(getInt(index));
    }

    public long getLongOrDefault(String column) {
        int index = getColumnIndex(column);
        return absent(index) ? 0L : getLong(index);
    }

    public float getFloatOrDefault(String column) {
        int index = getColumnIndex(column);
        return absent(index) ? 0f : getFloat(index);
    }

    public double getDoubleOrDefault(String column) {
        int index = getColumnIndex(column);
        return absent(index) ? 0d : getDouble(index);
    }

    public String getStringOrDefault(String column) {
        int index = getColumnIndex(column);
        return absent(index) ? null : getString(index);
    }

    /** An INTEGER column read as a boolean: 1 is true. */
    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }
}
