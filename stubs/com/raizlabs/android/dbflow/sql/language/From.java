// Stand-in for DBFlow's From, written from its callers; runs on Android SQLite.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A select on one model's table, before its conditions. */
public class From<T> {
    final Select select;
    final Class<T> table;

    From(Select select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>(this);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public T querySingle() {
        return where().querySingle();
    }

    public List<T> queryList() {
        return where().queryList();
    }
}
