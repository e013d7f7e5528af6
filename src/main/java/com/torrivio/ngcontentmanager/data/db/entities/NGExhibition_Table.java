/*
 * Maps NGExhibition objects to the Exhibition table, keyed by the single integer column Id.
 * createdOn and lastModified are stored as INTEGER, and modifiedBy and name as TEXT.
 * NGExhibition_NGTour_Table refers to this Id, both in its foreign key and when it loads
 * exhibitions. Each bind method fills the placeholders of the matching SQL string below in column
 * order, and loadFromCursor reverses the mapping.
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

public final class NGExhibition_Table extends ModelAdapter<NGExhibition> {
  /**
   * This column is the target of the exhibitionId foreign key in Exhibition_Tour, and
   * NGExhibition_NGTour_Table.loadFromCursor passes it to ForeignKeyLoader.
   */
  public static final Property<Integer> Id = new Property<Integer>(NGExhibition.class, "Id");

  /**
   * Held as Long and stored as INTEGER. The shown code does not fix a unit for these values.
   */
  public static final Property<Long> createdOn = new Property<Long>(NGExhibition.class, "createdOn");

  public static final Property<Long> lastModified = new Property<Long>(NGExhibition.class, "lastModified");

  public static final Property<String> modifiedBy = new Property<String>(NGExhibition.class, "modifiedBy");

  public static final Property<String> name = new Property<String>(NGExhibition.class, "name");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id,createdOn,lastModified,modifiedBy,name};

  public NGExhibition_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<NGExhibition> getModelClass() {
    return NGExhibition.class;
  }

  @Override
  public final String getTableName() {
    return "`Exhibition`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final NGExhibition newInstance() {
    return new NGExhibition();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NGExhibition model) {
    // Keys carry backquotes to match the quoted column names.
    values.put("`Id`", model.getId());
    values.put("`createdOn`", model.getCreatedOn());
    values.put("`lastModified`", model.getLastModified());
    values.put("`modifiedBy`", model.getModifiedBy());
    values.put("`name`", model.getName());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NGExhibition model,
      int start) {
    // start offsets all five placeholders. The order Id, createdOn, lastModified, modifiedBy, name
    // matches the INSERT column list.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getCreatedOn());
    statement.bindLong(3 + start, model.getLastModified());
    statement.bindStringOrNull(4 + start, model.getModifiedBy());
    statement.bindStringOrNull(5 + start, model.getName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NGExhibition model) {
    // Placeholders 1-5 fill SET and placeholder 6 fills WHERE `Id`=?. Because 6 takes the model's
    // current Id, the row is found by the id being written, so this statement cannot move a row to
    // a different Id.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getCreatedOn());
    statement.bindLong(3, model.getLastModified());
    statement.bindStringOrNull(4, model.getModifiedBy());
    statement.bindStringOrNull(5, model.getName());
    statement.bindLong(6, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NGExhibition model) {
    // The delete needs only the Id, the sole key column.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NGExhibition model) {
    // Absent or NULL columns load as 0 for Id and the timestamps, and as null for the strings.
    model.setId(cursor.getIntOrDefault("Id"));
    model.setCreatedOn(cursor.getLongOrDefault("createdOn"));
    model.setLastModified(cursor.getLongOrDefault("lastModified"));
    model.setModifiedBy(cursor.getStringOrDefault("modifiedBy"));
    model.setName(cursor.getStringOrDefault("name"));
  }

  @Override
  public final boolean exists(NGExhibition model, DatabaseWrapper wrapper) {
    // True when at least one Exhibition row has the model's Id.
    return SQLite.selectCountOf()
    .from(NGExhibition.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NGExhibition model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on Id alone, mirroring PRIMARY KEY(`Id`) in getCreationQuery.
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op rather than an error.
    return "CREATE TABLE IF NOT EXISTS `Exhibition`(`Id` INTEGER, `createdOn` INTEGER, `lastModified` INTEGER, `modifiedBy` TEXT, `name` TEXT, PRIMARY KEY(`Id`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Exhibition` SET `Id`=?,`createdOn`=?,`lastModified`=?,`modifiedBy`=?,`name`=? WHERE `Id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
  return "INSERT INTO `Exhibition`(`Id`,`createdOn`,`lastModified`,`modifiedBy`,`name`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Exhibition` WHERE `Id`=?";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets bare and backquoted names both match. Unknown names throw
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`Id`":return Id;
      case "`createdOn`":return createdOn;
      case "`lastModified`":return lastModified;
      case "`modifiedBy`":return modifiedBy;
      case "`name`":return name;
      default:throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
