// Stand-in for DBFlow's IConditional, written from its callers; runs on Android SQLite.
package com.raizlabs.android.dbflow.sql.language;

/** Something a condition can compare with; the adapters pass it only as null. */
public interface IConditional {
}
