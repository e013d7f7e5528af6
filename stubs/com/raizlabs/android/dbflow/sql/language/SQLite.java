// Stand-in for DBFlow's SQLite query entry, written from its callers; runs on Android SQLite.
package com.raizlabs.android.dbflow.sql.language;

/** Starts a query: SQLite.select().from(Model.class).where(...). */
public class SQLite {

    public static Select select() {
        return new Select(false);
    }

    public static Select selectCountOf() {
        return new Select(true);
    }
}
