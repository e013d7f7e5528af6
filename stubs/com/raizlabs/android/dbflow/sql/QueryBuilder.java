// Stand-in for DBFlow's QueryBuilder, written from its callers; runs on Android SQLite.
package com.raizlabs.android.dbflow.sql;

/** Only the name-quoting helper the adapters use. */
public class QueryBuilder {

    /** Wraps a column or table name in backticks unless it already is ("type" -> "`type`"). */
    public static String quoteIfNeeded(String name) {
        if (name == null || (name.startsWith("`") && name.endsWith("`") && name.length() > 1)) {
            return name;
        }
        return "`" + name.replace(".", "`.`") + "`";
    }
}
