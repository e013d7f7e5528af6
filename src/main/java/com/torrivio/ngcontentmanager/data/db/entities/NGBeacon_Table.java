/*
 * Maps NGBeacon to the Beacon SQLite table for DBFlow. Eight static Property objects name the
 * columns, and the query strings give the create, insert, update and delete SQL. The bind and load
 * methods move values between the model and those statements or cursors in one fixed column order.
 * Id is the sole key, so exists, update and delete match on getId.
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

public final class NGBeacon_Table extends ModelAdapter<NGBeacon> {
  /**
   * Primary Key
   */
  public static final Property<Integer> Id = new Property<Integer>(NGBeacon.class, "Id");

  /**
   * createdOn and lastModified are Java longs, bound with bindLong into INTEGER columns without
   * conversion.
   */
  public static final Property<Long> createdOn = new Property<Long>(NGBeacon.class, "createdOn");

  public static final Property<Long> lastModified = new Property<Long>(NGBeacon.class, "lastModified");

  public static final Property<String> modifiedBy = new Property<String>(NGBeacon.class, "modifiedBy");

  public static final Property<Integer> major = new Property<Integer>(NGBeacon.class, "major");

  public static final Property<Integer> minor = new Property<Integer>(NGBeacon.class, "minor");

  public static final Property<String> label = new Property<String>(NGBeacon.class, "label");

  public static final Property<String> uuid = new Property<String>(NGBeacon.class, "uuid");

  /**
   * The order must stay aligned with getCreationQuery, getCompiledStatementQuery and the
   * placeholder indices of the bind methods.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id,createdOn,lastModified,modifiedBy,major,minor,label,uuid};

  public NGBeacon_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NGBeacon> getModelClass() {
    return NGBeacon.class;
  }

  @Override
  public final String getTableName() {
    return "`Beacon`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, NGBeacon model) {
    // Unlike the statement binds, this path keys each value by its quoted column name rather than
    // by position.
    contentValues.put("`Id`", model.getId());
    contentValues.put("`createdOn`", model.getCreatedOn());
    contentValues.put("`lastModified`", model.getLastModified());
    contentValues.put("`modifiedBy`", model.getModifiedBy());
    contentValues.put("`major`", model.getMajor());
    contentValues.put("`minor`", model.getMinor());
    contentValues.put("`label`", model.getLabel());
    contentValues.put("`uuid`", model.getUuid());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NGBeacon model, int start) {
    // Placeholder indices are 1-based plus start: with start 0, Id lands on 1 and uuid on 8; with
    // start 8, they land on 9 and 16.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getCreatedOn());
    statement.bindLong(3 + start, model.getLastModified());
    // The three text columns use bindStringOrNull, so a null field is stored as SQL NULL.
    statement.bindStringOrNull(4 + start, model.getModifiedBy());
    statement.bindLong(5 + start, model.getMajor());
    statement.bindLong(6 + start, model.getMinor());
    statement.bindStringOrNull(7 + start, model.getLabel());
    statement.bindStringOrNull(8 + start, model.getUuid());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NGBeacon model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getCreatedOn());
    statement.bindLong(3, model.getLastModified());
    statement.bindStringOrNull(4, model.getModifiedBy());
    statement.bindLong(5, model.getMajor());
    statement.bindLong(6, model.getMinor());
    statement.bindStringOrNull(7, model.getLabel());
    statement.bindStringOrNull(8, model.getUuid());
    // Placeholder 9 is WHERE Id=?. It is bound from the same getId as SET Id, so the update
    // targets the row whose Id equals the model's current id.
    statement.bindLong(9, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NGBeacon model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(NGBeacon model, DatabaseWrapper wrapper) {
    // True when the count of rows matching the model's Id is above zero.
    return SQLite.selectCountOf()
    .from(NGBeacon.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NGBeacon model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already holds the table.
    return "CREATE TABLE IF NOT EXISTS `Beacon`(`Id` INTEGER, `createdOn` INTEGER, `lastModified` INTEGER, `modifiedBy` TEXT, `major` INTEGER, `minor` INTEGER, `label` TEXT, `uuid` TEXT, PRIMARY KEY(`Id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Beacon`(`Id`,`createdOn`,`lastModified`,`modifiedBy`,`major`,`minor`,`label`,`uuid`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Beacon` SET `Id`=?,`createdOn`=?,`lastModified`=?,`modifiedBy`=?,`major`=?,`minor`=?,`label`=?,`uuid`=? WHERE `Id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Beacon` WHERE `Id`=?";
  }

  @Override
  public final NGBeacon newInstance() {
    return new NGBeacon();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NGBeacon model) {
    // A NULL or absent column yields 0 for the int and long fields and null for the strings,
    // because the OrDefault getters fall back to those values.
    model.setId(cursor.getIntOrDefault("Id"));
    model.setCreatedOn(cursor.getLongOrDefault("createdOn"));
    model.setLastModified(cursor.getLongOrDefault("lastModified"));
    model.setModifiedBy(cursor.getStringOrDefault("modifiedBy"));
    model.setMajor(cursor.getIntOrDefault("major"));
    model.setMinor(cursor.getIntOrDefault("minor"));
    model.setLabel(cursor.getStringOrDefault("label"));
    model.setUuid(cursor.getStringOrDefault("uuid"));
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are backticked first, so major and `major` both resolve; a name outside these eight
    // columns throws IllegalArgumentException.
    String chkColName = QueryBuilder.quoteIfNeeded(columnName);
    switch(chkColName) {
      case "`Id`": {
        return Id;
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
      case "`major`": {
        return major;
      }
      case "`minor`": {
        return minor;
      }
      case "`label`": {
        return label;
      }
      case "`uuid`": {
        return uuid;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
