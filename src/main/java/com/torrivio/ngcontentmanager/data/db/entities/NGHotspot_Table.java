/*
 * Maps NGHotspot objects to rows of the Hotspot SQLite table for DBFlow's ModelAdapter. The static
 * Property objects name each column for query building, and the SQL strings define the table and
 * its insert, update and delete statements. The bind methods fill those statements' placeholders
 * from a model, and loadFromCursor copies one cursor row back into a model made by newInstance.
 * Rows are keyed by Id alone, so updates, deletes and the exists check all match on that one
 * column. The positional binds rely on ALL_COLUMN_PROPERTIES, the SQL strings and the bind methods
 * listing the columns in the same order.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class NGHotspot_Table extends ModelAdapter<NGHotspot> {
    public static final Property<Integer> Id = new Property<>(NGHotspot.class, "Id");

    public static final Property<String> type = new Property<>(NGHotspot.class, "type");

    public static final Property<Long> createdOn = new Property<>(NGHotspot.class, "createdOn");

    public static final Property<Long> lastModified = new Property<>(NGHotspot.class, "lastModified");

    public static final Property<String> modifiedBy = new Property<>(NGHotspot.class, "modifiedBy");

    public static final Property<Float> width = new Property<>(NGHotspot.class, "width");

    public static final Property<Float> height = new Property<>(NGHotspot.class, "height");

    public static final Property<Float> left = new Property<>(NGHotspot.class, "left");

    public static final Property<Float> top = new Property<>(NGHotspot.class, "top");

    public static final Property<Boolean> renderTransparent = new Property<>(NGHotspot.class, "renderTransparent");

    public static final Property<Integer> page = new Property<>(NGHotspot.class, "page");

    public static final Property<Integer> stationId = new Property<>(NGHotspot.class, "stationId");

    public static final Property<Integer> substationId = new Property<>(NGHotspot.class, "substationId");

    /**
     * Lists all thirteen columns in the same order used by the SQL strings and bind methods below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id, type, createdOn, lastModified, modifiedBy, width, height, left, top, renderTransparent, page, stationId, substationId};

    public NGHotspot_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // Floats are stored as REAL and renderTransparent as INTEGER 0/1. IF NOT EXISTS makes a
        // repeated call a no-op, so it never changes the columns of a table that already exists.
        return "CREATE TABLE IF NOT EXISTS `Hotspot`(`Id` INTEGER, `type` TEXT, `createdOn` INTEGER, `lastModified` INTEGER, `modifiedBy` TEXT, `width` REAL, `height` REAL, `left` REAL, `top` REAL, `renderTransparent` INTEGER, `page` INTEGER, `stationId` INTEGER, `substationId` INTEGER, PRIMARY KEY(`Id`))";
    }

    @Override
    public final String getTableName() {
        return "`Hotspot`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Normalizes the name to backtick form so both "left" and "`left`" reach the same case.
        // Matching stays case-sensitive, so "Left" falls through to the exception.
        String quoted = QueryBuilder.quoteIfNeeded(columnName);
        switch (quoted) {
            case "`Id`": {
                return Id;
            }
            case "`type`": {
                return type;
            }
            case "`createdOn`": {
                return createdOn;
            }
            case "`lastModified`": {
                return lastModified;
            }
            case "`modifiedBy`": {
                return modifiedBy;
            }
            case "`width`": {
                return width;
            }
            case "`height`": {
                return height;
            }
            case "`left`": {
                return left;
            }
            case "`top`": {
                return top;
            }
            case "`renderTransparent`": {
                return renderTransparent;
            }
            case "`page`": {
                return page;
            }
            case "`stationId`": {
                return stationId;
            }
            case "`substationId`": {
                return substationId;
            }
            // An unknown column name throws instead of returning null, so a caller using another
            // table's column fails at once.
            default:throw new IllegalArgumentException("Invalid column name passed. Ensure you are " +
            "calling the correct table's column");
        }
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Thirteen SET placeholders are followed by a fourteenth for the WHERE key, and
        // bindToUpdateStatement fills them in that order. Because Id is also in the SET list, an
        // update writes the same Id back.
        return "UPDATE `Hotspot` SET `Id`=?,`type`=?,`createdOn`=?,`lastModified`=?,`modifiedBy`=?,`width`=?,`height`=?,`left`=?,`top`=?,`renderTransparent`=?,`page`=?,`stationId`=?,`substationId`=? WHERE `Id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Placeholders 1 to 13 follow the column order, which bindToInsertStatement mirrors after
        // shifting each index by start.
        return "INSERT INTO `Hotspot`(`Id`,`type`,`createdOn`,`lastModified`,`modifiedBy`,`width`,`height`,`left`,`top`,`renderTransparent`,`page`,`stationId`,`substationId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Hotspot` WHERE `Id`=?";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NGHotspot model, int start) {
        // start shifts every index so these values can follow earlier placeholders. With start 0,
        // Id goes to placeholder 1 and substationId to 13.
        statement.bindLong(start + 1, model.getId());
        statement.bindStringOrNull(start + 2, model.getType());
        statement.bindLong(start + 3, model.getCreatedOn());
        statement.bindLong(start + 4, model.getLastModified());
        statement.bindStringOrNull(start + 5, model.getModifiedBy());
        statement.bindDouble(start + 6, model.getWidth());
        statement.bindDouble(start + 7, model.getHeight());
        statement.bindDouble(start + 8, model.getLeft());
        statement.bindDouble(start + 9, model.getTop());
        // SQLite has no boolean type, so true is written as 1 and false as 0, matching the INTEGER
        // column.
        statement.bindLong(start + 10, model.isRenderTransparent() ? 1L : 0L);
        statement.bindLong(start + 11, model.getPage());
        // stationId and substationId are read as fields directly rather than through getters, both
        // here and in the other binders.
        statement.bindLong(start + 12, model.stationId);
        statement.bindLong(start + 13, model.substationId);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, NGHotspot model) {
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getType());
        statement.bindLong(3, model.getCreatedOn());
        statement.bindLong(4, model.getLastModified());
        statement.bindStringOrNull(5, model.getModifiedBy());
        statement.bindDouble(6, model.getWidth());
        statement.bindDouble(7, model.getHeight());
        statement.bindDouble(8, model.getLeft());
        statement.bindDouble(9, model.getTop());
        statement.bindLong(10, model.isRenderTransparent() ? 1L : 0L);
        statement.bindLong(11, model.getPage());
        statement.bindLong(12, model.stationId);
        statement.bindLong(13, model.substationId);
        // Placeholder 14 is the WHERE `Id`=? key, so the row updated is the one whose Id equals
        // the model's current Id.
        statement.bindLong(14, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, NGHotspot model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void bindToInsertValues(ContentValues values, NGHotspot model) {
        // Keys carry backticks to match the quoted column names used throughout this adapter.
        values.put("`Id`", model.getId());
        values.put("`type`", model.getType());
        values.put("`createdOn`", model.getCreatedOn());
        values.put("`lastModified`", model.getLastModified());
        values.put("`modifiedBy`", model.getModifiedBy());
        values.put("`width`", model.getWidth());
        values.put("`height`", model.getHeight());
        values.put("`left`", model.getLeft());
        values.put("`top`", model.getTop());
        // Uses the same 1/0 encoding as the statement binders, stored here as an int value.
        values.put("`renderTransparent`", model.isRenderTransparent() ? 1 : 0);
        values.put("`page`", model.getPage());
        values.put("`stationId`", model.stationId);
        values.put("`substationId`", model.substationId);
    }

    @Override
    public final boolean exists(NGHotspot model, DatabaseWrapper wrapper) {
        // Builds a COUNT query restricted to the model's Id and lets hasData decide whether a
        // matching row exists.
        return SQLite.selectCountOf()
            .from(NGHotspot.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final Class<NGHotspot> getModelClass() {
        return NGHotspot.class;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NGHotspot model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only Id forms the key, mirroring PRIMARY KEY(`Id`), so two models with the same Id refer
        // to the same row.
        clause.and(Id.eq(model.getId()));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, NGHotspot model) {
        // Each getXOrDefault call looks the column up by name and falls back to the cursor's
        // default when the column is missing from the result or NULL. Rows from a query that
        // selected only some columns therefore still load.
        model.setId(cursor.getIntOrDefault("Id"));
        model.setType(cursor.getStringOrDefault("type"));
        model.setCreatedOn(cursor.getLongOrDefault("createdOn"));
        model.setLastModified(cursor.getLongOrDefault("lastModified"));
        model.setModifiedBy(cursor.getStringOrDefault("modifiedBy"));
        model.setWidth(cursor.getFloatOrDefault("width"));
        model.setHeight(cursor.getFloatOrDefault("height"));
        model.setLeft(cursor.getFloatOrDefault("left"));
        model.setTop(cursor.getFloatOrDefault("top"));
        // renderTransparent is resolved by hand: a missing column (index -1) or a SQL NULL both
        // give false instead of reading the cell.
        int index_renderTransparent = cursor.getColumnIndex("renderTransparent");
        if(index_renderTransparent != -1 && !cursor.isNull(index_renderTransparent)) {
            model.setRenderTransparent(cursor.getBoolean(index_renderTransparent));
        } else {
            model.setRenderTransparent(false);
        }
        model.setPage(cursor.getIntOrDefault("page"));
        model.stationId = cursor.getIntOrDefault("stationId");
        model.substationId = cursor.getIntOrDefault("substationId");
    }

    @Override
    public final NGHotspot newInstance() {
        // Supplies the blank instance that loadFromCursor then fills.
        return new NGHotspot();
    }
}
