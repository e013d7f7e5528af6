// Stand-in for DBFlow's SQLOperator, written from its callers; runs on Android SQLite.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A condition that writes itself into a WHERE clause, its values going to args as parameters. */
public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
