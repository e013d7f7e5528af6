// Stand-in for DBFlow's DatabaseDefinition, written from its callers; runs on Android SQLite.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One database: its name, version and the adapters of its tables. Given a context, it opens its
 * file at the first query and creates every table from its adapter's creation query (they all say
 * IF NOT EXISTS, so an existing file keeps its tables and rows).
 */
public abstract class DatabaseDefinition {
    private final Map<Class<?>, ModelAdapter<?>> adapters = new LinkedHashMap<>();
    private Context context;
    private SQLiteOpenHelper helper;
    private DatabaseWrapper wrapper;

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    protected void addModelAdapter(ModelAdapter<?> adapter) {
        adapters.put(adapter.getModelClass(), adapter);
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) adapters.get(table);
    }

    public List<ModelAdapter> getModelAdapters() {
        return new ArrayList<>(adapters.values());
    }

    public String getDatabaseFileName() {
        return getDatabaseName() + ".db";
    }

    /** Sets the context the file is opened in; nothing is opened or created yet. */
    public synchronized void init(Context context) {
        close();
        this.context = context;
    }

    private void open() {
        if (context == null) {
            throw new IllegalStateException("Database " + getDatabaseName() + " has no context");
        }
        helper = new SQLiteOpenHelper(context, getDatabaseFileName(), null, getDatabaseVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                for (ModelAdapter<?> adapter : adapters.values()) {
                    db.execSQL(adapter.getCreationQuery());
                }
            }
        };
        wrapper = new DatabaseWrapper(helper.getWritableDatabase());
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) {
            open();
        }
        return wrapper;
    }

    /** Closes the file; the next query opens it again. */
    public synchronized void close() {
        if (helper != null) {
            helper.close();
        }
        helper = null;
        wrapper = null;
    }
}
