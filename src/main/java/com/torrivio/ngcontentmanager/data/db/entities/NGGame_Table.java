/*
 * Maps NGGame objects to rows of the `Game` table for DBFlow. Static Property constants name each
 * column for building queries, and fixed SQL strings give the create, insert, update and delete
 * statements. The bind methods fill those statements' placeholders in the same column order as the
 * strings. loadFromCursor goes the other way, copying each column of a result row into a model by
 * name. Id is the only key column, so exists, update and delete all find a row through it alone.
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

public final class NGGame_Table extends ModelAdapter<NGGame> {
  /**
   * Sole primary-key column; getPrimaryConditionClause and the WHERE parts of the update and
   * delete statements all match on it.
   */
  public static final Property<Integer> Id = new Property<>(NGGame.class, "Id");

  public static final Property<String> type = new Property<>(NGGame.class, "type");

  public static final Property<String> category = new Property<>(NGGame.class, "category");

  public static final Property<Integer> styleFileId = new Property<>(NGGame.class, "styleFileId");

  public static final Property<Integer> gameFileId = new Property<>(NGGame.class, "gameFileId");

  public static final Property<Integer> htmlFileId = new Property<>(NGGame.class, "htmlFileId");

  public static final Property<Integer> reportScore = new Property<>(NGGame.class, "reportScore");

  public static final Property<String> reportUrl = new Property<>(NGGame.class, "reportUrl");

  public static final Property<Integer> titleId = new Property<>(NGGame.class, "titleId");

  public static final Property<Integer> descriptionId = new Property<>(NGGame.class, "descriptionId");

  /**
   * Same column order as the create, insert and update statements, so entry i here lines up with
   * placeholder i+1 there.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {Id,type,category,styleFileId,gameFileId,htmlFileId,reportScore,reportUrl,titleId,descriptionId};

  public NGGame_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NGGame> getModelClass() {
    return NGGame.class;
  }

  @Override
  public final String getTableName() {
    return "`Game`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final NGGame newInstance() {
    return new NGGame();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wrapping a bare name in backticks lets both "Id" and "`Id`" reach the same case. A name that
    // is not a column of this table throws instead of returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Id`":
        return Id;
      case "`type`":
        return type;
      case "`category`":
        return category;
      case "`styleFileId`":
        return styleFileId;
      case "`gameFileId`":
        return gameFileId;
      case "`htmlFileId`":
        return htmlFileId;
      case "`reportScore`":
        return reportScore;
      case "`reportUrl`":
        return reportUrl;
      case "`titleId`":
        return titleId;
      case "`descriptionId`":
        return descriptionId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps a second run from failing when the table is already there; the column
    // order here matches ALL_COLUMN_PROPERTIES.
    return "CREATE TABLE IF NOT EXISTS `Game`(`Id` INTEGER, `type` TEXT, `category` TEXT, `styleFileId` INTEGER, `gameFileId` INTEGER, `htmlFileId` INTEGER, `reportScore` INTEGER, `reportUrl` TEXT, `titleId` INTEGER, `descriptionId` INTEGER, PRIMARY KEY(`Id`))";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement database, NGGame model, int start) {
    // Each placeholder index is shifted by start. With start 0, Id fills placeholder 1 and
    // descriptionId fills placeholder 10, matching getCompiledStatementQuery. The three text
    // columns use bindStringOrNull so that a null string is stored as SQL NULL.
    database.bindLong(1 + start, model.getId());
    database.bindStringOrNull(2 + start, model.getType());
    database.bindStringOrNull(3 + start, model.getCategory());
    database.bindLong(4 + start, model.getStyleFileId());
    database.bindLong(5 + start, model.getGameFileId());
    database.bindLong(6 + start, model.getHtmlFileId());
    database.bindLong(7 + start, model.getReportScore());
    database.bindStringOrNull(8 + start, model.getReportUrl());
    database.bindLong(9 + start, model.getTitleId());
    database.bindLong(10 + start, model.getDescriptionId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NGGame model) {
    // Keys carry the same backtick quoting as the SQL strings; this path builds a ContentValues
    // map instead of binding positional placeholders.
    values.put("`Id`", model.getId());
    values.put("`type`", model.getType());
    values.put("`category`", model.getCategory());
    values.put("`styleFileId`", model.getStyleFileId());
    values.put("`gameFileId`", model.getGameFileId());
    values.put("`htmlFileId`", model.getHtmlFileId());
    values.put("`reportScore`", model.getReportScore());
    values.put("`reportUrl`", model.getReportUrl());
    values.put("`titleId`", model.getTitleId());
    values.put("`descriptionId`", model.getDescriptionId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement database, NGGame model) {
    // Placeholders 1 to 10 are the SET list and 11 is the WHERE Id, all taken from the same model.
    // The update therefore matches the row by the model's current Id: a model with Id 7 gives SET
    // `Id`=7 ... WHERE `Id`=7.
    database.bindLong(1, model.getId());
    database.bindStringOrNull(2, model.getType());
    database.bindStringOrNull(3, model.getCategory());
    database.bindLong(4, model.getStyleFileId());
    database.bindLong(5, model.getGameFileId());
    database.bindLong(6, model.getHtmlFileId());
    database.bindLong(7, model.getReportScore());
    database.bindStringOrNull(8, model.getReportUrl());
    database.bindLong(9, model.getTitleId());
    database.bindLong(10, model.getDescriptionId());
    database.bindLong(11, model.getId());
  }

  @Override
  public final boolean exists(NGGame model, DatabaseWrapper wrapper) {
    // Runs a count query limited by the Id clause. hasData is true only when the count is above
    // zero, that is, when a row with this Id is stored.
    return SQLite.selectCountOf()
    .from(NGGame.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NGGame model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Game`(`Id`,`type`,`category`,`styleFileId`,`gameFileId`,`htmlFileId`,`reportScore`,`reportUrl`,`titleId`,`descriptionId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Game` SET `Id`=?,`type`=?,`category`=?,`styleFileId`=?,`gameFileId`=?,`htmlFileId`=?,`reportScore`=?,`reportUrl`=?,`titleId`=?,`descriptionId`=? WHERE `Id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Game` WHERE `Id`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NGGame model) {
    // The cursor is read by plain column name. getIntOrDefault and getStringOrDefault return a
    // default rather than throwing when a column is absent or NULL.
    model.setId(cursor.getIntOrDefault("Id"));
    model.setType(cursor.getStringOrDefault("type"));
    model.setCategory(cursor.getStringOrDefault("category"));
    model.setStyleFileId(cursor.getIntOrDefault("styleFileId"));
    model.setGameFileId(cursor.getIntOrDefault("gameFileId"));
    model.setHtmlFileId(cursor.getIntOrDefault("htmlFileId"));
    model.setReportScore(cursor.getIntOrDefault("reportScore"));
    model.setReportUrl(cursor.getStringOrDefault("reportUrl"));
    model.setTitleId(cursor.getIntOrDefault("titleId"));
    model.setDescriptionId(cursor.getIntOrDefault("descriptionId"));
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement database, NGGame model) {
    // Fills the single placeholder of getDeleteStatementQuery, so the delete removes at most the
    // one row with this Id.
    database.bindLong(1, model.getId());
  }
}
