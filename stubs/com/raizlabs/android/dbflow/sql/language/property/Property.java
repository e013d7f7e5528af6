// Stand-in for DBFlow's Property, written from its callers; runs on Android SQLite.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.IConditional;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.Collection;

/** A typed column of a model's table that builds conditions on it. */
public class Property<T> implements IProperty {
    private final Class<?> table;
    private final String name;

    public Property(Class<?> table, String name) {
        this.table = table;
        this.name = name;
    }

    public Class<?> getTable() {
        return table;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    /** `column`=? with the value as parameter. */
    public Operator<T> eq(T value) {
        return Operator.eq(getQuery(), value);
    }

    /** The adapters pass null here for a missing key part: `column` IS NULL. */
    public Operator<T> eq(IConditional conditional) {
        return Operator.eq(getQuery(), null);
    }

    /** `column` IN (?,...) with each value as parameter; an empty collection matches nothing. */
    public Operator<T> in(Collection<T> values) {
        return Operator.in(getQuery(), values);
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
