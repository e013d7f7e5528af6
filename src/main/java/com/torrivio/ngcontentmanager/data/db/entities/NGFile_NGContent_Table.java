/*
 * Maps NGFile_NGContent objects to rows of the File_Content link table, which pairs a file with a
 * content item under a composite key and keeps an integer sort order. Writes replace each
 * referenced object with its Id, binding NULL when the reference is absent. Reads rebuild the
 * references through ForeignKeyLoader lookups on the referenced tables. The SQL strings fix the
 * placeholder order the bind methods follow, and getPrimaryConditionClause supplies the key match
 * used by exists.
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

public final class NGFile_NGContent_Table extends ModelAdapter<NGFile_NGContent> {

    public static final Property<Integer> fileId = new Property<Integer>(NGFile_NGContent.class, "fileId");

    public static final Property<Integer> contentId = new Property<Integer>(NGFile_NGContent.class, "contentId");

    public static final Property<Integer> sortOrder = new Property<Integer>(NGFile_NGContent.class, "sortOrder");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = {fileId, contentId, sortOrder};

    public NGFile_NGContent_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<NGFile_NGContent> getModelClass() {
        return NGFile_NGContent.class;
    }

    @Override
    public final String getTableName() {
        return "`File_Content`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NGFile_NGContent model, int start) {
        if (model.getFile() != null) {
            statement.bindLong(1 + start, model.getFile().getId());
        } else {
            statement.bindNull(1 + start);
        }
        if (model.getContent() != null) {
            statement.bindLong(2 + start, model.getContent().getId());
        } else {
            statement.bindNull(2 + start);
        }
        // sortOrder is a primitive int, so it is always bound as a number, never NULL.
        statement.bindLong(3 + start, model.getSortOrder());
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, NGFile_NGContent model) {
        if (model.getFile() != null) {
            contentValues.put("`fileId`", model.getFile().getId());
        } else {
            contentValues.putNull("`fileId`");
        }
        if (model.getContent() != null) {
            contentValues.put("`contentId`", model.getContent().getId());
        } else {
            contentValues.putNull("`contentId`");
        }
        contentValues.put("`sortOrder`", model.getSortOrder());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, NGFile_NGContent model) {
        if (model.getFile() != null) {
            statement.bindLong(1, model.getFile().getId());
        } else {
            statement.bindNull(1);
        }
        if (model.getContent() != null) {
            statement.bindLong(2, model.getContent().getId());
        } else {
            statement.bindNull(2);
        }
        statement.bindLong(3, model.getSortOrder());
        // The WHERE ids come from the same model fields as the SET ids, so the update targets the
        // row whose key equals the model's current references.
        if (model.getFile() != null) {
            statement.bindLong(4, model.getFile().getId());
        } else {
            statement.bindNull(4);
        }
        if (model.getContent() != null) {
            statement.bindLong(5, model.getContent().getId());
        } else {
            statement.bindNull(5);
        }
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, NGFile_NGContent model) {
        if (model.getFile() != null) {
            statement.bindLong(1, model.getFile().getId());
        } else {
            statement.bindNull(1);
        }
        if (model.getContent() != null) {
            statement.bindLong(2, model.getContent().getId());
        } else {
            statement.bindNull(2);
        }
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `File_Content`(`fileId`,`contentId`,`sortOrder`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `File_Content` SET `fileId`=?,`contentId`=?,`sortOrder`=? WHERE `fileId`=? AND `contentId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `File_Content` WHERE `fileId`=? AND `contentId`=?";
    }

    @Override
    public final String getCreationQuery() {
        // The composite primary key allows each file and content pair once. The foreign keys point
        // at the Id column of the tables DBFlow registers for NGFile and NGContent, and NO ACTION
        // applies no cascade to link rows.
        return "CREATE TABLE IF NOT EXISTS `File_Content`(`fileId` INTEGER, `contentId` INTEGER,"
        + " `sortOrder` INTEGER, PRIMARY KEY(`fileId`, `contentId`),"
        + " FOREIGN KEY(`fileId`) REFERENCES "
        + FlowManager.getTableName(NGFile.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION,"
        + " FOREIGN KEY(`contentId`) REFERENCES "
        + FlowManager.getTableName(NGContent.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, NGFile_NGContent model) {
        int index_fileId = cursor.getColumnIndex("fileId");
        if (index_fileId != -1 && !cursor.isNull(index_fileId)) {
            // The reference is resolved by passing the column index, the referenced Id property
            // and an open select on NGFile to ForeignKeyLoader.loadSingle, then casting the
            // result.
            Where where = SQLite.select().from(NGFile.class).where();
            model.setFile((NGFile) ForeignKeyLoader.loadSingle(cursor, index_fileId, NGFile_Table.Id, where));
        } else {
            model.setFile(null);
        }
        int index_contentId = cursor.getColumnIndex("contentId");
        if (index_contentId != -1 && !cursor.isNull(index_contentId)) {
            Where where = SQLite.select().from(NGContent.class).where();
            model.setContent((NGContent) ForeignKeyLoader.loadSingle(cursor, index_contentId, NGContent_Table.Id, where));
        } else {
            model.setContent(null);
        }
        // getIntOrDefault yields the cursor's default when sortOrder is absent or null.
        model.setSortOrder(cursor.getIntOrDefault("sortOrder"));
    }

    @Override
    public final boolean exists(NGFile_NGContent model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(NGFile_NGContent.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NGFile_NGContent model) {
        // Builds fileId = id AND contentId = id from the references; a null reference compares
        // that column with null instead.
        OperatorGroup clause = OperatorGroup.clause();
        if (model.getFile() != null) {
            clause.and(fileId.eq(model.getFile().getId()));
        } else {
            clause.and(fileId.eq((IConditional) null));
        }
        if (model.getContent() != null) {
            clause.and(contentId.eq(model.getContent().getId()));
        } else {
            clause.and(contentId.eq((IConditional) null));
        }
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both fileId and `fileId` resolve to the same property; any other name
        // throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`fileId`": {
                return fileId;
            }

            case "`contentId`": {
                return contentId;
            }

            case "`sortOrder`": {
                return sortOrder;
            }

            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final NGFile_NGContent newInstance() {
        return new NGFile_NGContent();
    }
}
