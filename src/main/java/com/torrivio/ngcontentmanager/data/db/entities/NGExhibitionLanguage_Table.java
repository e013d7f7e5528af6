/*
 * Maps NGExhibitionLanguage objects to rows of the ExhibitionLanguage SQLite table for DBFlow's
 * ModelAdapter. The table has only the two columns exhibitionId and language, and together they
 * form the primary key. Each bind method fills the placeholders of one of the SQL strings below,
 * in the same column order. loadFromCursor reads a row back into a model. exists and
 * getPrimaryConditionClause locate a row by both key columns.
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

public final class NGExhibitionLanguage_Table extends ModelAdapter<NGExhibitionLanguage> {
  public static final Property<Integer> exhibitionId = new Property<Integer>(NGExhibitionLanguage.class, "exhibitionId");

  public static final Property<String> language = new Property<String>(NGExhibitionLanguage.class, "language");

  /**
   * Column order here matches the INSERT column list. getAllColumnProperties returns this same
   * static array rather than a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{exhibitionId,language};

  public NGExhibitionLanguage_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<NGExhibitionLanguage> getModelClass() {
    return NGExhibitionLanguage.class;
  }

  @Override
  public final String getTableName() {
    // The name is wrapped in backquotes, the same quoting the SQL strings and ContentValues keys
    // use.
    return "`ExhibitionLanguage`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final NGExhibitionLanguage newInstance() {
    return new NGExhibitionLanguage();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NGExhibitionLanguage model) {
    // Keys include the backquotes, so they match the quoted column names that getProperty works
    // with.
    values.put("`exhibitionId`", model.getExhibitionId());
    values.put("`language`", model.getLanguage());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NGExhibitionLanguage model,
      int start) {
    // start shifts every placeholder index. With start 0, exhibitionId fills placeholder 1 and
    // language fills placeholder 2 of getCompiledStatementQuery.
    statement.bindLong(1 + start, model.getExhibitionId());
    statement.bindStringOrNull(2 + start, model.getLanguage());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NGExhibitionLanguage model) {
    // Placeholders 1-2 fill the SET part and 3-4 fill the WHERE part of getUpdateStatementQuery.
    // Because both halves get the model's current values, the row is found by the same key that is
    // written.
    statement.bindLong(1, model.getExhibitionId());
    statement.bindStringOrNull(2, model.getLanguage());
    statement.bindLong(3, model.getExhibitionId());
    statement.bindStringOrNull(4, model.getLanguage());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      NGExhibitionLanguage model) {
    // The binding order follows the WHERE clause of getDeleteStatementQuery: exhibitionId first,
    // then language.
    statement.bindLong(1, model.getExhibitionId());
    statement.bindStringOrNull(2, model.getLanguage());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NGExhibitionLanguage model) {
    // The OrDefault getters yield 0 or null when the column is absent from the cursor or holds
    // NULL, so a partial projection still loads.
    model.setExhibitionId(cursor.getIntOrDefault("exhibitionId"));
    model.setLanguage(cursor.getStringOrDefault("language"));
  }

  @Override
  public final boolean exists(NGExhibitionLanguage model, DatabaseWrapper wrapper) {
    // Counts the rows that match the composite key. hasData is true when that count is above zero.
    return SQLite.selectCountOf()
    .from(NGExhibitionLanguage.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NGExhibitionLanguage model) {
    // Both key columns are ANDed, mirroring PRIMARY KEY(exhibitionId, language) in
    // getCreationQuery.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(exhibitionId.eq(model.getExhibitionId()));
    clause.and(language.eq(model.getLanguage()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this statement run on a database that already has the table without
    // raising an error.
    return "CREATE TABLE IF NOT EXISTS `ExhibitionLanguage`(`exhibitionId` INTEGER, `language` TEXT, PRIMARY KEY(`exhibitionId`, `language`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ExhibitionLanguage` SET `exhibitionId`=?,`language`=? WHERE `exhibitionId`=? AND `language`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
  return "INSERT INTO `ExhibitionLanguage`(`exhibitionId`,`language`) VALUES (?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ExhibitionLanguage` WHERE `exhibitionId`=? AND `language`=?";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both language and `language` match the cases below. Any other name
    // throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`exhibitionId`":return exhibitionId;
      case "`language`":return language;
      default:throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
