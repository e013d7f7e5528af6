/*
 * Maps NGFile_NGGame objects to rows of the File_Game link table, keyed by the pair of file and
 * game ids and carrying a TEXT type column. Writes turn each reference into its Id, or NULL when
 * the reference is missing. Reads rebuild the references by ForeignKeyLoader lookups against the
 * NGFile and NGGame tables. Bind methods must follow the placeholder order of the SQL strings, and
 * exists reuses getPrimaryConditionClause for its key match.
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

public final class NGFile_NGGame_Table extends ModelAdapter<NGFile_NGGame> {

    public static final Property<Integer> fileId = new Property<Integer>(NGFile_NGGame.class, "fileId");

    public static final Property<Integer> gameId = new Property<Integer>(NGFile_NGGame.class, "gameId");

    public static final Property<String> type = new Property<String>(NGFile_NGGame.class, "type");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = {fileId, gameId, type};

    public NGFile_NGGame_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<NGFile_NGGame> getModelClass() {
        return NGFile_NGGame.class;
    }

    @Override
    public final String getTableName() {
        return "`File_Game`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NGFile_NGGame model, int start) {
        if (model.getFile() != null) {
            statement.bindLong(1 + start, model.getFile().getId());
        } else {
            statement.bindNull(1 + start);
        }
        if (model.getGame() != null) {
            statement.bindLong(2 + start, model.getGame().getId());
        } else {
            statement.bindNull(2 + start);
        }
        // type is a String, so a null value is bound as SQL NULL rather than as text.
        statement.bindStringOrNull(3 + start, model.getType());
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, NGFile_NGGame model) {
        if (model.getFile() != null) {
            contentValues.put("`fileId`", model.getFile().getId());
        } else {
            contentValues.putNull("`fileId`");
        }
        if (model.getGame() != null) {
            contentValues.put("`gameId`", model.getGame().getId());
        } else {
            contentValues.putNull("`gameId`");
        }
        contentValues.put("`type`", model.getType());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, NGFile_NGGame model) {
        if (model.getFile() != null) {
            statement.bindLong(1, model.getFile().getId());
        } else {
            statement.bindNull(1);
        }
        if (model.getGame() != null) {
            statement.bindLong(2, model.getGame().getId());
        } else {
            statement.bindNull(2);
        }
        statement.bindStringOrNull(3, model.getType());
        // Because the WHERE ids are read from the same fields as the SET ids, the update matches
        // the row carrying the model's current key, so only type effectively changes.
        if (model.getFile() != null) {
            statement.bindLong(4, model.getFile().getId());
        } else {
            statement.bindNull(4);
        }
        if (model.getGame() != null) {
            statement.bindLong(5, model.getGame().getId());
        } else {
            statement.bindNull(5);
        }
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, NGFile_NGGame model) {
        if (model.getFile() != null) {
            statement.bindLong(1, model.getFile().getId());
        } else {
            statement.bindNull(1);
        }
        if (model.getGame() != null) {
            statement.bindLong(2, model.getGame().getId());
        } else {
            statement.bindNull(2);
        }
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `File_Game`(`fileId`,`gameId`,`type`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `File_Game` SET `fileId`=?,`gameId`=?,`type`=? WHERE `fileId`=? AND `gameId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `File_Game` WHERE `fileId`=? AND `gameId`=?";
    }

    @Override
    public final String getCreationQuery() {
        // Each file and game pair may appear once under the composite key. The foreign keys
        // reference the Id column of the tables DBFlow names for NGFile and NGGame, with no
        // cascading on update or delete.
        return "CREATE TABLE IF NOT EXISTS `File_Game`(`fileId` INTEGER, `gameId` INTEGER,"
        + " `type` TEXT, PRIMARY KEY(`fileId`, `gameId`),"
        + " FOREIGN KEY(`fileId`) REFERENCES "
        + FlowManager.getTableName(NGFile.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION,"
        + " FOREIGN KEY(`gameId`) REFERENCES "
        + FlowManager.getTableName(NGGame.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, NGFile_NGGame model) {
        int index_fileId = cursor.getColumnIndex("fileId");
        if (index_fileId != -1 && !cursor.isNull(index_fileId)) {
            Where where = SQLite.select().from(NGFile.class).where();
            model.setFile((NGFile) ForeignKeyLoader.loadSingle(cursor, index_fileId, NGFile_Table.Id, where));
        } else {
            model.setFile(null);
        }
        int index_gameId = cursor.getColumnIndex("gameId");
        if (index_gameId != -1 && !cursor.isNull(index_gameId)) {
            // The game is resolved by handing the column index, NGGame_Table.Id and an open select
            // on NGGame to ForeignKeyLoader.loadSingle, then casting the result.
            Where where = SQLite.select().from(NGGame.class).where();
            model.setGame((NGGame) ForeignKeyLoader.loadSingle(cursor, index_gameId, NGGame_Table.Id, where));
        } else {
            model.setGame(null);
        }
        // getStringOrDefault gives the cursor's default when type is absent or null.
        model.setType(cursor.getStringOrDefault("type"));
    }

    @Override
    public final boolean exists(NGFile_NGGame model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(NGFile_NGGame.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NGFile_NGGame model) {
        // Builds fileId = id AND gameId = id; a null reference contributes a comparison with null
        // for that column.
        OperatorGroup clause = OperatorGroup.clause();
        if (model.getFile() != null) {
            clause.and(fileId.eq(model.getFile().getId()));
        } else {
            clause.and(fileId.eq((IConditional) null));
        }
        if (model.getGame() != null) {
            clause.and(gameId.eq(model.getGame().getId()));
        } else {
            clause.and(gameId.eq((IConditional) null));
        }
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first means both type and `type` reach the type property; other names throw
        // IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`fileId`": {
                return fileId;
            }

            case "`gameId`": {
                return gameId;
            }

            case "`type`": {
                return type;
            }

            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final NGFile_NGGame newInstance() {
        return new NGFile_NGGame();
    }
}
