/*
 * Maps NG3DObject to the ThreeDObject SQLite table for DBFlow. Static Property objects name the
 * three columns, the query strings give the create, insert, update and delete SQL, and the bind
 * methods fill those placeholders in the same column order. Rows are keyed by Id alone, so exists,
 * update and delete all match on the model's getId value.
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

public final class NG3DObject_Table extends ModelAdapter<NG3DObject> {
  /**
   * Primary Key
   */
  public static final Property<Integer> Id = new Property<Integer>(NG3DObject.class, "Id");

  public static final Property<Integer> stationId = new Property<Integer>(NG3DObject.class, "stationId");

  public static final Property<String> identifier = new Property<String>(NG3DObject.class, "identifier");

  /**
   * The order matches the column order of getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id,stationId,identifier};

  public NG3DObject_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NG3DObject> getModelClass() {
    return NG3DObject.class;
  }

  @Override
  public final String getTableName() {
    return "`ThreeDObject`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, NG3DObject model) {
    contentValues.put("`Id`", model.getId());
    contentValues.put("`stationId`", model.getStationId());
    contentValues.put("`identifier`", model.getIdentifier());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NG3DObject model, int start) {
    // Placeholders are 1-based and shifted by start: with start 0 the values go to 1, 2 and 3, and
    // with start 3 to 4, 5 and 6.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getStationId());
    // A null identifier is bound as SQL NULL.
    statement.bindStringOrNull(3 + start, model.getIdentifier());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NG3DObject model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getStationId());
    statement.bindStringOrNull(3, model.getIdentifier());
    // The fourth placeholder is the WHERE Id=? of getUpdateStatementQuery, and the same id fills
    // both SET and WHERE. A model with id 7 therefore rewrites only the row whose Id is 7.
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NG3DObject model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(NG3DObject model, DatabaseWrapper wrapper) {
    // True when at least one row carries the model's Id.
    return SQLite.selectCountOf()
    .from(NG3DObject.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NG3DObject model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already holds the table.
    return "CREATE TABLE IF NOT EXISTS `ThreeDObject`(`Id` INTEGER, `stationId` INTEGER, `identifier` TEXT, PRIMARY KEY(`Id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ThreeDObject`(`Id`,`stationId`,`identifier`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ThreeDObject` SET `Id`=?,`stationId`=?,`identifier`=? WHERE `Id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ThreeDObject` WHERE `Id`=?";
  }

  @Override
  public final NG3DObject newInstance() {
    return new NG3DObject();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NG3DObject model) {
    // A NULL or absent column leaves 0 in the int fields and null in identifier, because the
    // OrDefault getters fall back to those values.
    model.setId(cursor.getIntOrDefault("Id"));
    model.setStationId(cursor.getIntOrDefault("stationId"));
    model.setIdentifier(cursor.getStringOrDefault("identifier"));
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so Id and `Id` both match; any other name
    // throws IllegalArgumentException.
    String chkColName = QueryBuilder.quoteIfNeeded(columnName);
    switch(chkColName) {
      case "`Id`": {
        return Id;
      }
      case "`stationId`": {
        return stationId;
      }
      case "`identifier`": {
        return identifier;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
