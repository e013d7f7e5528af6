// Stand-in for DBFlow's Where, written from its callers; runs on Android SQLite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A select with its conditions (joined with AND), optional order and limit. Values go to SQLite
 * as parameters; rows are read into models by the table's adapter.
 */
public class Where<T> {
    private final From<T> from;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private final StringBuilder orderBy = new StringBuilder();
    private int limit = -1;

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.append(orderBy.length() == 0 ? " ORDER BY " : ", ")
                .append(property.getQuery()).append(ascending ? " ASC" : " DESC");
        return this;
    }

    public Where<T> limit(int count) {
        this.limit = count;
        return this;
    }

    private ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(from.table);
    }

    private FlowCursor query(DatabaseWrapper wrapper, boolean count) {
        List<String> args = new ArrayList<>();
        // Whether COUNT(*) is written depends only on the calling method: the Select's count flag
        // set by SQLite.selectCountOf() is never read, so queryList on such a select still returns
        // rows, whereas DBFlow writes COUNT(*) into every query built from selectCountOf().
        StringBuilder sql = new StringBuilder(count ? "SELECT COUNT(*) FROM " : "SELECT * FROM ")
                .append(adapter().getTableName());
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        if (!count) {
            sql.append(orderBy);
            if (limit >= 0) {
                sql.append(" LIMIT ").append(limit);
            }
        }
        return wrapper.rawQuery(sql.toString(), args.toArray(new String[0]));
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }

    public List<T> queryList() {
        List<T> models = new ArrayList<>();
        ModelAdapter<T> adapter = adapter();
        try (FlowCursor cursor = query(database(), false)) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    /** The first matching row, or null. */
    public T querySingle() {
        int oldLimit = limit;
        limit = 1;
        List<T> models = queryList();
        limit = oldLimit;
        return models.isEmpty() ? null : models.get(0);
    }

    public long count(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = query(wrapper, true)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }

    public long count() {
        return count(database());
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    public boolean hasData() {
        return count() > 0;
    }
}
