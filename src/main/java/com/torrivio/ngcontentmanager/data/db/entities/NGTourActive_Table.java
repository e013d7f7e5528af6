/*
 * Maps NGTourActive objects to rows of the SQLite table TourActive through DBFlow's ModelAdapter.
 * The static Property objects name the columns for query building. The bind methods copy model
 * fields into prepared statements or ContentValues in column order, and loadFromCursor fills a
 * model back from a result row. Update, delete and exists all find a row by the composite key
 * tourId plus language. The boolean active is stored as 0 or 1 in an INTEGER column.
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

public final class NGTourActive_Table extends ModelAdapter<NGTourActive> {
  public static final Property<Integer> tourId = new Property<Integer>(NGTourActive.class, "tourId");

  public static final Property<String> language = new Property<String>(NGTourActive.class, "language");

  public static final Property<Boolean> active = new Property<Boolean>(NGTourActive.class, "active");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tourId,language,active};

  public NGTourActive_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NGTourActive> getModelClass() {
    return NGTourActive.class;
  }

  @Override
  public final String getTableName() {
    return "`TourActive`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets a bare name such as tourId match the backtick-quoted cases; any other
    // name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`tourId`": {
        return tourId;
      }
      case "`language`": {
        return language;
      }
      case "`active`": {
        return active;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NGTourActive model,
      int start) {
    // Positions follow the column order of the compiled INSERT; with start 0, tourId goes to 1,
    // language to 2 and active to 3.
    statement.bindLong(1 + start, model.getTourId());
    statement.bindStringOrNull(2 + start, model.getLanguage());
    statement.bindLong(3 + start, model.active ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NGTourActive model) {
    statement.bindLong(1, model.getTourId());
    statement.bindStringOrNull(2, model.getLanguage());
    statement.bindLong(3, model.active ? 1L : 0L);
    // Parameters 4 and 5 fill the WHERE clause with the model's current key, so a model whose key
    // was changed after loading targets rows with the new key, not its old row.
    statement.bindLong(4, model.getTourId());
    statement.bindStringOrNull(5, model.getLanguage());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NGTourActive model) {
    values.put("`tourId`", Integer.valueOf(model.getTourId()));
    values.put("`language`", model.getLanguage());
    values.put("`active`", Integer.valueOf(model.active ? 1 : 0));
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NGTourActive model) {
    // Binds the key in the WHERE order of the delete query, tourId then language.
    statement.bindLong(1, model.getTourId());
    statement.bindStringOrNull(2, model.getLanguage());
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `TourActive`(`tourId`,`language`,`active`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The composite primary key allows one row per tour and language, and IF NOT EXISTS makes
    // repeated creation a no-op.
    return "CREATE TABLE IF NOT EXISTS `TourActive`(`tourId` INTEGER, `language` TEXT, `active` INTEGER, PRIMARY KEY(`tourId`, `language`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `TourActive` SET `tourId`=?,`language`=?,`active`=? WHERE `tourId`=? AND `language`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TourActive` WHERE `tourId`=? AND `language`=?";
  }

  @Override
  public final boolean exists(NGTourActive model, DatabaseWrapper wrapper) {
    // Counts rows matching the key clause built below; any match means the model exists.
    return SQLite.selectCountOf()
    .from(NGTourActive.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NGTourActive model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(tourId.eq(Integer.valueOf(model.getTourId())));
    clause.and(language.eq(model.getLanguage()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NGTourActive model) {
    model.setTourId(cursor.getIntOrDefault("tourId"));
    model.setLanguage(cursor.getStringOrDefault("language"));
    int index_Active = cursor.getColumnIndex("active");
    // A missing or NULL active column loads as false instead of keeping the model's previous
    // value.
    if (index_Active != -1 && !cursor.isNull(index_Active)) {
      model.active = cursor.getBoolean(index_Active);
    } else {
      model.active = false;
    }
  }

  @Override
  public final NGTourActive newInstance() {
    return new NGTourActive();
  }
}
