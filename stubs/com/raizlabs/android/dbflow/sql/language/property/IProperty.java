// Stand-in for DBFlow's IProperty, written from its callers; runs on Android SQLite.
package com.raizlabs.android.dbflow.sql.language.property;

/** A column of a table. */
public interface IProperty {
    /** The quoted column name, e.g. `Id`. */
    String getQuery();
}
