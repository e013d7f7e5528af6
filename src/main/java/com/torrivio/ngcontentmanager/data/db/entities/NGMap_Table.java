/*
 * Maps NGMap objects to rows of the `Map` table through DBFlow's ModelAdapter contract. It
 * provides the column properties, the table's creation SQL, statement binders for insert, update
 * and delete, and loading from a cursor. The binders fill placeholders by position, so their order
 * must match the column lists in getCompiledStatementQuery and getUpdateStatementQuery. The image
 * file is held as an NGFile object but stored only as its id in `imageFileId`. On load, a non-null
 * id is turned back into an NGFile through ForeignKeyLoader. Id is the sole key used by exists,
 * getPrimaryConditionClause and delete.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import util.ForeignKeyLoader;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * The static Property fields are shared by every adapter instance and serve as typed column
 * references when queries are built against NGMap.
 */
public final class NGMap_Table extends ModelAdapter<NGMap> {
  /**
   * Primary Key
   */
  public static final Property<Integer> Id = new Property<Integer>(NGMap.class, "Id");

  public static final Property<Long> createdOn = new Property<Long>(NGMap.class, "createdOn");

  public static final Property<Long> lastModified = new Property<Long>(NGMap.class, "lastModified");

  public static final Property<String> modifiedBy = new Property<String>(NGMap.class, "modifiedBy");

  public static final Property<Float> originX = new Property<Float>(NGMap.class, "originX");

  public static final Property<Float> originY = new Property<Float>(NGMap.class, "originY");

  public static final Property<Float> scaleX = new Property<Float>(NGMap.class, "scaleX");

  public static final Property<Float> scaleY = new Property<Float>(NGMap.class, "scaleY");

  public static final Property<String> label = new Property<String>(NGMap.class, "label");

  public static final Property<Integer> imageFileId = new Property<Integer>(NGMap.class, "imageFileId");

  public static final Property<Double> width = new Property<Double>(NGMap.class, "width");

  public static final Property<Double> height = new Property<Double>(NGMap.class, "height");

  /**
   * The order here matches the column order of the creation, insert and update SQL, and
   * getAllColumnProperties returns this same array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id,createdOn,lastModified,modifiedBy,originX,originY,scaleX,scaleY,label,imageFileId,width,height};

  public NGMap_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NGMap> getModelClass() {
    return NGMap.class;
  }

  @Override
  public final String getTableName() {
    return "`Map`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final NGMap newInstance() {
    return new NGMap();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks only to a name not already quoted, so both "label" and
    // "`label`" reach the same case; matching is case-sensitive, and any other name, including a
    // differently cased one, throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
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
      case "`originX`": {
        return originX;
      }
      case "`originY`": {
        return originY;
      }
      case "`scaleX`": {
        return scaleX;
      }
      case "`scaleY`": {
        return scaleY;
      }
      case "`label`": {
        return label;
      }
      case "`imageFileId`": {
        return imageFileId;
      }
      case "`width`": {
        return width;
      }
      case "`height`": {
        return height;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // The foreign key target table name is looked up from FlowManager at run time; NO ACTION means
    // updates and deletes on NGFile rows do not cascade into Map rows.
    return "CREATE TABLE IF NOT EXISTS `Map`(`Id` INTEGER, `createdOn` INTEGER, `lastModified` INTEGER, `modifiedBy` TEXT, `originX` REAL, `originY` REAL, `scaleX` REAL, `scaleY` REAL, `label` TEXT, `imageFileId` INTEGER, `width` REAL, `height` REAL, PRIMARY KEY(`Id`), FOREIGN KEY(`imageFileId`) REFERENCES " + FlowManager.getTableName(NGFile.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NGMap model, int start) {
    // Placeholders 1 to 12 are shifted by start and follow the insert column list; with start 0,
    // label goes to placeholder 9 and imageFileId to 10, so adding or moving a column means
    // changing both places.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getCreatedOn());
    statement.bindLong(3 + start, model.getLastModified());
    statement.bindStringOrNull(4 + start, model.getModifiedBy());
    statement.bindDouble(5 + start, model.getOriginX());
    statement.bindDouble(6 + start, model.getOriginY());
    statement.bindDouble(7 + start, model.getScaleX());
    statement.bindDouble(8 + start, model.getScaleY());
    statement.bindStringOrNull(9 + start, model.getLabel());
    // A missing image file is written as SQL NULL rather than 0, so loadFromCursor later reads it
    // back as a null imageFile instead of trying to load a file.
    if (model.getImageFile() != null) {
      statement.bindLong(10 + start, model.getImageFile().getId());
    } else {
      statement.bindNull(10 + start);
    }
    statement.bindDouble(11 + start, model.getWidth());
    statement.bindDouble(12 + start, model.getHeight());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NGMap model) {
    // Keys are the quoted column names, and imageFileId follows the same null rule as the
    // statement binder.
    values.put("`Id`", model.getId());
    values.put("`createdOn`", model.getCreatedOn());
    values.put("`lastModified`", model.getLastModified());
    values.put("`modifiedBy`", model.getModifiedBy());
    values.put("`originX`", model.getOriginX());
    values.put("`originY`", model.getOriginY());
    values.put("`scaleX`", model.getScaleX());
    values.put("`scaleY`", model.getScaleY());
    values.put("`label`", model.getLabel());
    if (model.getImageFile() != null) {
      values.put("`imageFileId`", model.getImageFile().getId());
    } else {
      values.putNull("`imageFileId`");
    }
    values.put("`width`", model.getWidth());
    values.put("`height`", model.getHeight());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NGMap model) {
    // Placeholders 1 to 12 fill the SET list, and 13 fills WHERE `Id`=?; both use the model's
    // current id, so changing a model's id before updating targets the row with the new id, not
    // the old one.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getCreatedOn());
    statement.bindLong(3, model.getLastModified());
    statement.bindStringOrNull(4, model.getModifiedBy());
    statement.bindDouble(5, model.getOriginX());
    statement.bindDouble(6, model.getOriginY());
    statement.bindDouble(7, model.getScaleX());
    statement.bindDouble(8, model.getScaleY());
    statement.bindStringOrNull(9, model.getLabel());
    if (model.getImageFile() != null) {
      statement.bindLong(10, model.getImageFile().getId());
    } else {
      statement.bindNull(10);
    }
    statement.bindDouble(11, model.getWidth());
    statement.bindDouble(12, model.getHeight());
    statement.bindLong(13, model.getId());
  }

  @Override
  public final boolean exists(NGMap model, DatabaseWrapper wrapper) {
    // The query counts rows matching the primary clause, that is, rows whose Id equals the model's
    // id.
    return SQLite.selectCountOf()
    .from(NGMap.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NGMap model) {
    // Id is the only key column, so a model with id 7 yields the single condition `Id`=7.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NGMap model) {
    // Each getXOrDefault call yields a type default when the column is absent or NULL, so a query
    // that selects only some columns leaves the other fields at defaults such as 0 or null.
    model.setId(cursor.getIntOrDefault("Id"));
    model.setCreatedOn(cursor.getLongOrDefault("createdOn"));
    model.setLastModified(cursor.getLongOrDefault("lastModified"));
    model.setModifiedBy(cursor.getStringOrDefault("modifiedBy"));
    model.setOriginX(cursor.getFloatOrDefault("originX"));
    model.setOriginY(cursor.getFloatOrDefault("originY"));
    model.setScaleX(cursor.getFloatOrDefault("scaleX"));
    model.setScaleY(cursor.getFloatOrDefault("scaleY"));
    model.setLabel(cursor.getStringOrDefault("label"));
    // An index of -1 means the cursor has no imageFileId column; that case and a NULL value both
    // leave imageFile null, whereas reading through an OrDefault getter would yield 0 and look
    // like a real id.
    int index_ImageFile = cursor.getColumnIndex("imageFileId");
    if (index_ImageFile != -1 && !cursor.isNull(index_ImageFile)) {
      Where<NGFile> where = SQLite.select()
      .from(NGFile.class).where();
      // The stored id at this index, NGFile_Table.Id and a select over NGFile are passed to
      // ForeignKeyLoader.loadSingle to produce the NGFile.
      model.setImageFile((NGFile) ForeignKeyLoader.loadSingle(cursor, index_ImageFile, NGFile_Table.Id, where));
    } else {
      model.setImageFile(null);
    }
    // width and height are read as doubles, matching their Property<Double> type and REAL storage.
    model.setWidth(cursor.getDoubleOrDefault("width"));
    model.setHeight(cursor.getDoubleOrDefault("height"));
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NGMap model) {
    // Only Id is bound, for the single placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The thirteenth placeholder, the WHERE Id, is bound last by bindToUpdateStatement.
    return "UPDATE `Map` SET `Id`=?,`createdOn`=?,`lastModified`=?,`modifiedBy`=?,`originX`=?,`originY`=?,`scaleX`=?,`scaleY`=?,`label`=?,`imageFileId`=?,`width`=?,`height`=? WHERE `Id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Map` WHERE `Id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twelve placeholders in this column order, filled by bindToInsertStatement.
    return "INSERT INTO `Map`(`Id`,`createdOn`,`lastModified`,`modifiedBy`,`originX`,`originY`,`scaleX`,`scaleY`,`label`,`imageFileId`,`width`,`height`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
