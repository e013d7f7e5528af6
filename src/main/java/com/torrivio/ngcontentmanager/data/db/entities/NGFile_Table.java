/*
 * Maps NGFile objects to rows of the SQLite table `File` for DBFlow's ModelAdapter machinery, with
 * Id as the single primary key. The insert, update and delete SQL strings fix the placeholder
 * order, and the bindTo methods fill those placeholders in exactly that order. A column that is
 * added or moved must therefore be changed in the query strings, the binders, loadFromCursor,
 * getCreationQuery and ALL_COLUMN_PROPERTIES together. exists, update and delete all find the row
 * through the Id taken from the model.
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
public final class NGFile_Table extends ModelAdapter<NGFile> {
  /**
   * Primary Key
   */
  public static final Property<Integer> Id = new Property<Integer>(NGFile.class, "Id");

  public static final Property<String> attribute = new Property<String>(NGFile.class, "attribute");

  public static final Property<String> filename = new Property<String>(NGFile.class, "filename");

  public static final Property<String> href = new Property<String>(NGFile.class, "href");

  public static final Property<Integer> size = new Property<Integer>(NGFile.class, "size");

  public static final Property<Integer> width = new Property<Integer>(NGFile.class, "width");

  public static final Property<Integer> height = new Property<Integer>(NGFile.class, "height");

  public static final Property<Integer> duration = new Property<Integer>(NGFile.class, "duration");

  public static final Property<String> language = new Property<String>(NGFile.class, "language");

  public static final Property<String> genericField1 = new Property<String>(NGFile.class, "genericField1");

  public static final Property<String> genericField2 = new Property<String>(NGFile.class, "genericField2");

  public static final Property<String> genericField3 = new Property<String>(NGFile.class, "genericField3");

  /**
   * Listed in the same order as the INSERT and UPDATE columns; getAllColumnProperties returns this
   * shared array itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id,attribute,filename,href,size,width,height,duration,language,genericField1,genericField2,genericField3};

  public NGFile_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public Class<NGFile> getModelClass() {
    return NGFile.class;
  }

  @Override
  public String getTableName() {
    return "`File`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills placeholders start+1 through start+12 in INSERT column order, so with start 0 the Id
   * lands in slot 1 and the description in slot 12. Int getters are widened to long, and null
   * strings are bound as SQL NULL.
   */
  @Override
  public void bindToInsertStatement(DatabaseStatement statement, NGFile model, int start) {
    statement.bindLong(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getAttribute());
    statement.bindStringOrNull(3 + start, model.getFilename());
    statement.bindStringOrNull(4 + start, model.getHref());
    statement.bindLong(5 + start, model.getSize());
    statement.bindLong(6 + start, model.getWidth());
    statement.bindLong(7 + start, model.getHeight());
    statement.bindLong(8 + start, model.getDuration());
    statement.bindStringOrNull(9 + start, model.getLanguage());
    statement.bindStringOrNull(10 + start, model.getTitle());
    statement.bindStringOrNull(11 + start, model.getCopyright());
    statement.bindStringOrNull(12 + start, model.getDescription());
  }

  /**
   * Carries the same twelve values as the insert statement, keyed by the backtick-quoted column
   * names used in the SQL.
   */
  @Override
  public void bindToInsertValues(ContentValues values, NGFile model) {
    values.put("`Id`", model.getId());
    values.put("`attribute`", model.getAttribute());
    values.put("`filename`", model.getFilename());
    values.put("`href`", model.getHref());
    values.put("`size`", model.getSize());
    values.put("`width`", model.getWidth());
    values.put("`height`", model.getHeight());
    values.put("`duration`", model.getDuration());
    values.put("`language`", model.getLanguage());
    values.put("`genericField1`", model.getTitle());
    values.put("`genericField2`", model.getCopyright());
    values.put("`genericField3`", model.getDescription());
  }

  /**
   * Slots 1 to 12 feed the SET list and slot 13 feeds the WHERE clause.
   */
  @Override
  public void bindToUpdateStatement(DatabaseStatement statement, NGFile model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getAttribute());
    statement.bindStringOrNull(3, model.getFilename());
    statement.bindStringOrNull(4, model.getHref());
    statement.bindLong(5, model.getSize());
    statement.bindLong(6, model.getWidth());
    statement.bindLong(7, model.getHeight());
    statement.bindLong(8, model.getDuration());
    statement.bindStringOrNull(9, model.getLanguage());
    statement.bindStringOrNull(10, model.getTitle());
    statement.bindStringOrNull(11, model.getCopyright());
    statement.bindStringOrNull(12, model.getDescription());
    // The WHERE Id comes from the same model as the SET Id, so this rewrites the row that already
    // has the model's Id and cannot move it to another key.
    statement.bindLong(13, model.getId());
  }

  @Override
  public void bindToDeleteStatement(DatabaseStatement statement, NGFile model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * Counts rows whose Id equals the model's Id and reports whether that count query returned data.
   */
  @Override
  public boolean exists(NGFile model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(NGFile.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * A single condition on Id, matching the primary key declared in getCreationQuery.
   */
  @Override
  public OperatorGroup getPrimaryConditionClause(NGFile model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  /**
   * IF NOT EXISTS leaves an existing File table as it is, so editing this schema does not change a
   * table that was already created.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `File`(`Id` INTEGER, `attribute` TEXT, `filename` TEXT, `href` TEXT, `size` INTEGER, `width` INTEGER, `height` INTEGER, `duration` INTEGER, `language` TEXT, `genericField1` TEXT, `genericField2` TEXT, `genericField3` TEXT, PRIMARY KEY(`Id`))";
  }

  /**
   * Reads by column name, so the cursor may hold the columns in any order; a column that is
   * missing or NULL yields the cursor's default for that type.
   */
  @Override
  public void loadFromCursor(FlowCursor cursor, NGFile model) {
    model.setId(cursor.getIntOrDefault("Id"));
    model.setAttribute(cursor.getStringOrDefault("attribute"));
    model.setFilename(cursor.getStringOrDefault("filename"));
    model.setHref(cursor.getStringOrDefault("href"));
    model.setSize(cursor.getIntOrDefault("size"));
    model.setWidth(cursor.getIntOrDefault("width"));
    model.setHeight(cursor.getIntOrDefault("height"));
    model.setDuration(cursor.getIntOrDefault("duration"));
    model.setLanguage(cursor.getStringOrDefault("language"));
    model.setTitle(cursor.getStringOrDefault("genericField1"));
    model.setCopyright(cursor.getStringOrDefault("genericField2"));
    model.setDescription(cursor.getStringOrDefault("genericField3"));
  }

  /**
   * Blank model for the adapter to fill, for example through loadFromCursor.
   */
  @Override
  public NGFile newInstance() {
    return new NGFile();
  }

  /**
   * quoteIfNeeded adds backticks when they are absent, so both "size" and "`size`" resolve to the
   * size property.
   */
  @Override
  public final Property getProperty(String name) {
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`Id`": {
        return Id;
      }
      case "`attribute`": {
        return attribute;
      }
      case "`filename`": {
        return filename;
      }
      case "`href`": {
        return href;
      }
      case "`size`": {
        return size;
      }
      case "`width`": {
        return width;
      }
      case "`height`": {
        return height;
      }
      case "`duration`": {
        return duration;
      }
      case "`language`": {
        return language;
      }
      case "`genericField1`": {
        return genericField1;
      }
      case "`genericField2`": {
        return genericField2;
      }
      case "`genericField3`": {
        return genericField3;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Thirteen placeholders: twelve SET values, then the Id of the row to match, all bound by
   * bindToUpdateStatement.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `File` SET `Id`=?,`attribute`=?,`filename`=?,`href`=?,`size`=?,`width`=?,`height`=?,`duration`=?,`language`=?,`genericField1`=?,`genericField2`=?,`genericField3`=? WHERE `Id`=?";
  }

  /**
   * The single placeholder is the Id bound by bindToDeleteStatement.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `File` WHERE `Id`=?";
  }

  /**
   * Twelve placeholders in column order, filled by bindToInsertStatement after its start offset.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `File`(`Id`,`attribute`,`filename`,`href`,`size`,`width`,`height`,`duration`,`language`,`genericField1`,`genericField2`,`genericField3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
