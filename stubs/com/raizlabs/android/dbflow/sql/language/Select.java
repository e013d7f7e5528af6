// Stand-in for DBFlow's Select, written from its callers; runs on Android SQLite.
package com.raizlabs.android.dbflow.sql.language;

/** SELECT * or SELECT COUNT(*), waiting for its table. */
public class Select {
    final boolean count;

    Select(boolean count) {
        this.count = count;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }
}
