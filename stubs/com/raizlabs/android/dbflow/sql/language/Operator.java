// Stand-in for DBFlow's Operator, written from its callers; runs on Android SQLite.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Collection;
import java.util.List;

/** One comparison of a column with values: `c`=?, `c` IS NULL or `c` IN (?,?). */
public class Operator<T> implements SQLOperator {
    private final String column;
    private final boolean in;
    private final Collection<?> values;

    private Operator(String column, boolean in, Collection<?> values) {
        this.column = column;
        this.in = in;
        this.values = values;
    }

    /** `column`=value, or `column` IS NULL for a null value. */
    public static <T> Operator<T> eq(String column, Object value) {
        return new Operator<>(column, false, value == null ? null : java.util.Collections.singletonList(value));
    }

    /** `column` IN (values); an empty collection matches nothing. */
    public static <T> Operator<T> in(String column, Collection<?> values) {
        return new Operator<>(column, true, values);
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        if (values == null) {
            query.append(column).append(" IS NULL");
        } else if (!in) {
            query.append(column).append("=?");
            args.add(toArg(values.iterator().next()));
        } else if (values.isEmpty()) {
            query.append('0');
        } else {
            query.append(column).append(" IN (");
            boolean first = true;
            for (Object value : values) {
                query.append(first ? "?" : ",?");
                first = false;
                args.add(toArg(value));
            }
            query.append(')');
        }
    }

    private static String toArg(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        return String.valueOf(value);
    }
}
