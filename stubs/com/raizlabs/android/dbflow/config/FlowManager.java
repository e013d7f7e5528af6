// Stand-in for DBFlow's FlowManager, written from its callers; runs on Android SQLite.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/** Holds the app's database and finds each model class's adapter in it. */
public class FlowManager {
    private static DatabaseDefinition database;

    public static synchronized void init(DatabaseDefinition definition) {
        database = definition;
    }

    public static synchronized DatabaseDefinition getDatabase() {
        if (database == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return database;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return getDatabase();
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> adapter = getDatabase().getModelAdapterForTable(table);
        if (adapter == null) {
            throw new IllegalArgumentException("No table for " + table.getName());
        }
        return adapter;
    }

    /** The quoted table name of a model class, e.g. `File` for NGFile. */
    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
