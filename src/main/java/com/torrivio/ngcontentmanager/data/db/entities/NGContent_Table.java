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

public final class NGContent_Table extends ModelAdapter<NGContent> {

  /**
   * This is the sole primary key column; in updates it is both a SET target and the WHERE value.
   */
  public static final Property<Integer> Id = new Property<>(NGContent.class, "Id");

  public static final Property<String> type = new Property<>(NGContent.class, "type");

  public static final Property<Long> createdOn = new Property<>(NGContent.class, "createdOn");

  public static final Property<Long> lastModified = new Property<>(NGContent.class, "lastModified");

  public static final Property<String> modifiedBy = new Property<>(NGContent.class, "modifiedBy");

  public static final Property<Integer> copyrightId = new Property<>(NGContent.class, "copyrightId");

  public static final Property<Integer> titleId = new Property<>(NGContent.class, "titleId");

  public static final Property<Integer> descriptionId = new Property<>(NGContent.class, "descriptionId");

  public static final Property<String> labelInternal = new Property<>(NGContent.class, "labelInternal");

  public static final Property<Integer> flagMask = new Property<>(NGContent.class, "flagMask");

  public static final Property<String> fieldgen1 = new Property<>(NGContent.class, "fieldgen1");

  public static final Property<Integer> nrgen1 = new Property<>(NGContent.class, "nrgen1");

  public static final Property<Integer> mlgen1Id = new Property<>(NGContent.class, "mlgen1Id");

  public static final Property<Integer> mlgen2Id = new Property<>(NGContent.class, "mlgen2Id");

  /**
   * These fourteen properties follow the same order as the insert and update column lists.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {Id,type,createdOn,lastModified,modifiedBy,copyrightId,titleId,descriptionId,labelInternal,flagMask,fieldgen1,nrgen1,mlgen1Id,mlgen2Id};

  @Override
  public final Class<NGContent> getModelClass() {
    return NGContent.class;
  }

  @Override
  public final String getTableName() {
    return "`Content`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // The lookup accepts both bare and backtick-quoted names; any name outside the fourteen
    // columns throws.
    String $ = QueryBuilder.quoteIfNeeded(columnName);
    switch ($) {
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
      case "`copyrightId`": {
        return copyrightId;
      }
      case "`titleId`": {
        return titleId;
      }
      case "`descriptionId`": {
        return descriptionId;
      }
      case "`labelInternal`": {
        return labelInternal;
      }
      case "`flagMask`": {
        return flagMask;
      }
      case "`fieldgen1`": {
        return fieldgen1;
      }
      case "`nrgen1`": {
        return nrgen1;
      }
      case "`mlgen1Id`": {
        return mlgen1Id;
      }
      case "`mlgen2Id`": {
        return mlgen2Id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public NGContent_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      NGContent model) {
    // Binds the only placeholder of the delete query, which matches on Id.
    databaseStatement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      NGContent model, int start) {
    // With start 0 the fourteen values occupy placeholders 1 to 14. Moving or adding a column
    // means changing this sequence, the update binder, the insert and update strings, and the
    // creation query together.
    databaseStatement.bindLong(start + 1, model.getId());
    databaseStatement.bindStringOrNull(start + 2, model.getType());
    databaseStatement.bindLong(start + 3, model.getCreatedOn());
    databaseStatement.bindLong(start + 4, model.getLastModified());
    databaseStatement.bindStringOrNull(start + 5, model.getModifiedBy());
    databaseStatement.bindNumberOrNull(start + 6, model.getCopyrightId());
    databaseStatement.bindLong(start + 7, model.getTitleId());
    databaseStatement.bindLong(start + 8, model.getDescriptionId());
    databaseStatement.bindStringOrNull(start + 9, model.getLabelInternal());
    databaseStatement.bindLong(start + 10, model.getFlagMask());
    databaseStatement.bindStringOrNull(start + 11, model.getFieldgen1());
    databaseStatement.bindLong(start + 12, model.getNrgen1());
    databaseStatement.bindNumberOrNull(start + 13, model.getMlgen1Id());
    databaseStatement.bindNumberOrNull(start + 14, model.getMlgen2Id());
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, NGContent model) {
    // Each key is the backtick-quoted column name, and every value is passed through without a
    // null check.
    contentValues.put("`Id`", model.getId());
    contentValues.put("`type`", model.getType());
    contentValues.put("`createdOn`", model.getCreatedOn());
    contentValues.put("`lastModified`", model.getLastModified());
    contentValues.put("`modifiedBy`", model.getModifiedBy());
    contentValues.put("`copyrightId`", model.getCopyrightId());
    contentValues.put("`titleId`", model.getTitleId());
    contentValues.put("`descriptionId`", model.getDescriptionId());
    contentValues.put("`labelInternal`", model.getLabelInternal());
    contentValues.put("`flagMask`", model.getFlagMask());
    contentValues.put("`fieldgen1`", model.getFieldgen1());
    contentValues.put("`nrgen1`", model.getNrgen1());
    contentValues.put("`mlgen1Id`", model.getMlgen1Id());
    contentValues.put("`mlgen2Id`", model.getMlgen2Id());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      NGContent model) {
    // Placeholders 1 to 14 fill the SET list in insert order and 15 holds the WHERE Id, so Id is
    // bound twice.
    databaseStatement.bindLong(1, model.getId());
    databaseStatement.bindStringOrNull(2, model.getType());
    databaseStatement.bindLong(3, model.getCreatedOn());
    databaseStatement.bindLong(4, model.getLastModified());
    databaseStatement.bindStringOrNull(5, model.getModifiedBy());
    databaseStatement.bindNumberOrNull(6, model.getCopyrightId());
    databaseStatement.bindLong(7, model.getTitleId());
    databaseStatement.bindLong(8, model.getDescriptionId());
    databaseStatement.bindStringOrNull(9, model.getLabelInternal());
    databaseStatement.bindLong(10, model.getFlagMask());
    databaseStatement.bindStringOrNull(11, model.getFieldgen1());
    databaseStatement.bindLong(12, model.getNrgen1());
    databaseStatement.bindNumberOrNull(13, model.getMlgen1Id());
    databaseStatement.bindNumberOrNull(14, model.getMlgen2Id());
    // This uses the model's current Id. If that Id changed after loading, the update targets the
    // new Id and leaves the old row untouched.
    databaseStatement.bindLong(15, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Content`(`Id`,`type`,`createdOn`,`lastModified`,`modifiedBy`,`copyrightId`,`titleId`,`descriptionId`,`labelInternal`,`flagMask`,`fieldgen1`,`nrgen1`,`mlgen1Id`,`mlgen2Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Content` SET `Id`=?,`type`=?,`createdOn`=?,`lastModified`=?,`modifiedBy`=?,`copyrightId`=?,`titleId`=?,`descriptionId`=?,`labelInternal`=?,`flagMask`=?,`fieldgen1`=?,`nrgen1`=?,`mlgen1Id`=?,`mlgen2Id`=? WHERE `Id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Content` WHERE `Id`=?";
  }

  @Override
  public final boolean exists(NGContent model, DatabaseWrapper wrapper) {
    // Counts rows with the model's Id and reports whether any exist.
    return SQLite.selectCountOf()
    .from(NGContent.class).where(getPrimaryConditionClause(model)).hasData(wrapper );
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NGContent model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The Id condition has no null branch, unlike the two-part key of the link table.
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // No column is declared NOT NULL, so the table itself enforces only PRIMARY KEY(Id).
    return "CREATE TABLE IF NOT EXISTS `Content`(`Id` INTEGER, `type` TEXT, `createdOn` INTEGER, `lastModified` INTEGER, `modifiedBy` TEXT, `copyrightId` INTEGER, `titleId` INTEGER, `descriptionId` INTEGER, `labelInternal` TEXT, `flagMask` INTEGER, `fieldgen1` TEXT, `nrgen1` INTEGER, `mlgen1Id` INTEGER, `mlgen2Id` INTEGER, PRIMARY KEY(`Id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NGContent model) {
    model.setId(cursor.getIntOrDefault("Id"));
    model.setType(cursor.getStringOrDefault("type"));
    model.setCreatedOn(cursor.getLongOrDefault("createdOn"));
    model.setLastModified(cursor.getLongOrDefault("lastModified"));
    model.setModifiedBy(cursor.getStringOrDefault("modifiedBy"));
    model.setCopyrightId(cursor.getIntOrDefault("copyrightId",null ));
    model.setTitleId(cursor.getIntOrDefault("titleId"));
    model.setDescriptionId(cursor.getIntOrDefault("descriptionId"));
    model.setLabelInternal(cursor.getStringOrDefault("labelInternal"));
    model.setFlagMask(cursor.getIntOrDefault("flagMask"));
    model.setFieldgen1(cursor.getStringOrDefault("fieldgen1"));
    model.setNrgen1(cursor.getIntOrDefault("nrgen1"));
    model.setMlgen1Id(cursor.getIntOrDefault("mlgen1Id",null ));
    model.setMlgen2Id(cursor.getIntOrDefault("mlgen2Id",null ));
  }

  @Override
  public final NGContent newInstance() {
    return new NGContent();
  }
}
