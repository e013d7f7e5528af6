/*
 * Maps NGGameActive objects to the SQLite table `GameActive`, whose primary key is the pair of
 * gameId and language, so one game can have a separate row per language. Update, delete and exists
 * each locate a row by binding both key parts in the order the query strings expect. The boolean
 * active is stored as an INTEGER 1 or 0 and turned back into a boolean on load, with false when
 * the column is absent or NULL.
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

/**
 * This is generated code. Please do not modify
 */
public final class NGGameActive_Table extends ModelAdapter<NGGameActive> {
  /**
   * PK
   */
  public static final Property<Integer> gameId = new Property<Integer>(NGGameActive.class, "gameId");

  public static final Property<String> language = new Property<String>(NGGameActive.class, "language");

  public static final Property<Boolean> active = new Property<Boolean>(NGGameActive.class, "active");

  /**
   * Order matches the INSERT columns and the first three UPDATE placeholders.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{gameId,language,active};

  public NGGameActive_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public Class<NGGameActive> getModelClass() {
    return NGGameActive.class;
  }

  @Override
  public String getTableName() {
    return "`GameActive`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public void bindToInsertStatement(DatabaseStatement statement, NGGameActive model, int start) {
    statement.bindLong(1 + start, model.getGameId());
    statement.bindStringOrNull(2 + start, model.getLanguage());
    // The flag is stored in an INTEGER column, so true binds as 1 and false as 0.
    int booleanactive;
    booleanactive = model.isActive() ? 1 : 0;
    statement.bindLong(3 + start, booleanactive);
  }

  @Override
  public void bindToInsertValues(ContentValues values, NGGameActive model) {
    values.put("`gameId`", model.getGameId());
    values.put("`language`", model.getLanguage());
    int booleanactive;
    booleanactive = model.isActive() ? 1 : 0;
    values.put("`active`", booleanactive);
  }

  /**
   * Slots 1 to 3 set the values and slots 4 and 5 repeat gameId and language from the same model
   * for the WHERE, so an update finds the row by the model's current key and leaves that key
   * unchanged.
   */
  @Override
  public void bindToUpdateStatement(DatabaseStatement statement, NGGameActive model) {
    statement.bindLong(1, model.getGameId());
    statement.bindStringOrNull(2, model.getLanguage());
    int booleanactive;
    booleanactive = model.isActive() ? 1 : 0;
    statement.bindLong(3, booleanactive);
    statement.bindLong(4, model.getGameId());
    statement.bindStringOrNull(5, model.getLanguage());
  }

  /**
   * Binds the composite key as gameId then language, matching the DELETE query.
   */
  @Override
  public void bindToDeleteStatement(DatabaseStatement statement, NGGameActive model) {
    statement.bindLong(1, model.getGameId());
    statement.bindStringOrNull(2, model.getLanguage());
  }

  @Override
  public boolean exists(NGGameActive model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(NGGameActive.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Both key parts must match, so a model with gameId 7 and language "en" checks only the row (7,
   * "en") and not (7, "de").
   */
  @Override
  public OperatorGroup getPrimaryConditionClause(NGGameActive model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(gameId.eq(model.getGameId()));
    clause.and(language.eq(model.getLanguage()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `GameActive`(`gameId` INTEGER, `language` TEXT, `active` INTEGER, PRIMARY KEY(`gameId`, `language`))";
  }

  @Override
  public void loadFromCursor(FlowCursor cursor, NGGameActive model) {
    model.setGameId(cursor.getIntOrDefault("gameId"));
    model.setLanguage(cursor.getStringOrDefault("language"));
    // active is read by index so that a missing column (index -1) or a NULL value falls back to
    // false instead of being read.
    int index_active = cursor.getColumnIndex("active");
    if (index_active != -1 && !cursor.isNull(index_active)) {
      model.setActive(cursor.getBoolean(index_active));
    } else {
      model.setActive(false);
    }
  }

  @Override
  public NGGameActive newInstance() {
    return new NGGameActive();
  }

  @Override
  public final Property getProperty(String name) {
    // Backticks are added when missing, so "active" and "`active`" both resolve; any other name
    // throws IllegalArgumentException.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`gameId`": {
        return gameId;
      }
      case "`language`": {
        return language;
      }
      case "`active`": {
        return active;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Five placeholders: three SET values followed by the two key parts for the WHERE.
    return "UPDATE `GameActive` SET `gameId`=?,`language`=?,`active`=? WHERE `gameId`=? AND `language`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GameActive` WHERE `gameId`=? AND `language`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GameActive`(`gameId`,`language`,`active`) VALUES (?,?,?)";
  }
}
