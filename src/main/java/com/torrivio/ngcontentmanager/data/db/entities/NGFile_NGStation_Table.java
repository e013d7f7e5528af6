/*
 * Maps NGFile_NGStation objects to rows of the File_Station link table, which joins a file to a
 * station under a composite key and records an integer sort order. On writes each reference is
 * reduced to its Id, or bound as NULL when absent. On reads ForeignKeyLoader rebuilds the file and
 * station from their own tables. The placeholder order of the SQL strings governs every bind
 * method, and exists and getPrimaryConditionClause share the same two-column key match.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import util.ForeignKeyLoader;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.IConditional;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow ModelAdapter for the station link; its three static properties name the columns used in
 * typed queries such as the key clause.
 */
public final class NGFile_NGStation_Table extends ModelAdapter<NGFile_NGStation> {

    public static final Property<Integer> fileId = new Property<Integer>(NGFile_NGStation.class, "fileId");

    public static final Property<Integer> stationId = new Property<Integer>(NGFile_NGStation.class, "stationId");

    public static final Property<Integer> sortOrder = new Property<Integer>(NGFile_NGStation.class, "sortOrder");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = {fileId, stationId, sortOrder};

    public NGFile_NGStation_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<NGFile_NGStation> getModelClass() {
        return NGFile_NGStation.class;
    }

    @Override
    public final String getTableName() {
        return "`File_Station`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NGFile_NGStation model, int start) {
        if (model.getFile() != null) {
            statement.bindLong(1 + start, model.getFile().getId());
        } else {
            statement.bindNull(1 + start);
        }
        if (model.getStation() != null) {
            statement.bindLong(2 + start, model.getStation().getId());
        } else {
            statement.bindNull(2 + start);
        }
        // The primitive sort order is always bound as a number; a model never given one writes 0.
        statement.bindLong(3 + start, model.getSortOrder());
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, NGFile_NGStation model) {
        if (model.getFile() != null) {
            contentValues.put("`fileId`", model.getFile().getId());
        } else {
            contentValues.putNull("`fileId`");
        }
        if (model.getStation() != null) {
            contentValues.put("`stationId`", model.getStation().getId());
        } else {
            contentValues.putNull("`stationId`");
        }
        contentValues.put("`sortOrder`", model.getSortOrder());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, NGFile_NGStation model) {
        if (model.getFile() != null) {
            statement.bindLong(1, model.getFile().getId());
        } else {
            statement.bindNull(1);
        }
        if (model.getStation() != null) {
            statement.bindLong(2, model.getStation().getId());
        } else {
            statement.bindNull(2);
        }
        statement.bindLong(3, model.getSortOrder());
        // The key pair is read again from the same fields, so the WHERE clause finds the row
        // already holding the model's ids and the SET effectively rewrites sortOrder.
        if (model.getFile() != null) {
            statement.bindLong(4, model.getFile().getId());
        } else {
            statement.bindNull(4);
        }
        if (model.getStation() != null) {
            statement.bindLong(5, model.getStation().getId());
        } else {
            statement.bindNull(5);
        }
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, NGFile_NGStation model) {
        if (model.getFile() != null) {
            statement.bindLong(1, model.getFile().getId());
        } else {
            statement.bindNull(1);
        }
        if (model.getStation() != null) {
            statement.bindLong(2, model.getStation().getId());
        } else {
            statement.bindNull(2);
        }
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `File_Station`(`fileId`,`stationId`,`sortOrder`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `File_Station` SET `fileId`=?,`stationId`=?,`sortOrder`=? WHERE `fileId`=? AND `stationId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `File_Station` WHERE `fileId`=? AND `stationId`=?";
    }

    @Override
    public final String getCreationQuery() {
        // The composite primary key lets each file and station pair exist once. The foreign keys
        // reference Id in the tables DBFlow names for NGFile and NGStation, and NO ACTION means no
        // cascade on update or delete.
        return "CREATE TABLE IF NOT EXISTS `File_Station`(`fileId` INTEGER, `stationId` INTEGER,"
        + " `sortOrder` INTEGER, PRIMARY KEY(`fileId`, `stationId`),"
        + " FOREIGN KEY(`fileId`) REFERENCES "
        + FlowManager.getTableName(NGFile.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION,"
        + " FOREIGN KEY(`stationId`) REFERENCES "
        + FlowManager.getTableName(NGStation.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, NGFile_NGStation model) {
        int index_fileId = cursor.getColumnIndex("fileId");
        if (index_fileId != -1 && !cursor.isNull(index_fileId)) {
            Where where = SQLite.select().from(NGFile.class).where();
            model.setFile((NGFile) ForeignKeyLoader.loadSingle(cursor, index_fileId, NGFile_Table.Id, where));
        } else {
            model.setFile(null);
        }
        int index_stationId = cursor.getColumnIndex("stationId");
        if (index_stationId != -1 && !cursor.isNull(index_stationId)) {
            // The station comes from ForeignKeyLoader.loadSingle, given the column index,
            // NGStation_Table.Id and an open select on NGStation; the result is cast to NGStation.
            Where where = SQLite.select().from(NGStation.class).where();
            model.setStation((NGStation) ForeignKeyLoader.loadSingle(cursor, index_stationId, NGStation_Table.Id, where));
        } else {
            model.setStation(null);
        }
        // getIntOrDefault supplies the cursor's default when sortOrder is missing or null.
        model.setSortOrder(cursor.getIntOrDefault("sortOrder"));
    }

    @Override
    public final boolean exists(NGFile_NGStation model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(NGFile_NGStation.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NGFile_NGStation model) {
        // Combines fileId = id AND stationId = id; a null reference puts a null comparison in that
        // column's place.
        OperatorGroup clause = OperatorGroup.clause();
        if (model.getFile() != null) {
            clause.and(fileId.eq(model.getFile().getId()));
        } else {
            clause.and(fileId.eq((IConditional) null));
        }
        if (model.getStation() != null) {
            clause.and(stationId.eq(model.getStation().getId()));
        } else {
            clause.and(stationId.eq((IConditional) null));
        }
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // After quoting, sortOrder and `sortOrder` both select the sortOrder property; unknown
        // names throw IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`fileId`": {
                return fileId;
            }

            case "`stationId`": {
                return stationId;
            }

            case "`sortOrder`": {
                return sortOrder;
            }

            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final NGFile_NGStation newInstance() {
        return new NGFile_NGStation();
    }
}
