/*
 * Maps NGTour objects to the `Tour` table for DBFlow. It declares one Property per column, builds
 * the create, insert, update and delete SQL, and binds an entity's values into those statements or
 * reads them back from a cursor. The column order is shared by ALL_COLUMN_PROPERTIES, the insert
 * and update SQL and the bind methods, so adding or moving a column means changing all of them
 * together. The image file is the one foreign key: only its Id is written, and loading a row
 * fetches the matching NGFile through ForeignKeyLoader.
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

public final class NGTour_Table extends ModelAdapter<NGTour> {
   public static final Property<Integer> Id;
   public static final Property<String> type;
   public static final Property<Long> createdOn;
   public static final Property<Long> lastModified;
   public static final Property<String> modifiedBy;
   public static final Property<String> duration;
   public static final Property<Integer> flag1;
   public static final Property<Integer> imageFileId;
   public static final Property<Integer> titleId;
   public static final Property<Integer> subtitleId;
   public static final Property<Integer> textLongId;
   public static final Property<Integer> descriptionId;
   public static final Property<Integer> mlstrgenId;
   public static final Property<Integer> mlstrgen2Id;
   public static final Property<Integer> mlstrgen3Id;
   public static final Property<Integer> mlstrgen4Id;
   public static final Property<String> choice1;
   /**
    * Lists the 17 columns in the same order as the INSERT column list; getAllColumnProperties
    * returns this array unchanged.
    */
   public static final IProperty[] ALL_COLUMN_PROPERTIES;

   static {
      // Each Property names its column exactly as the SQL strings below spell it, and getProperty
      // matches the backtick-quoted form of these names.
      Id = new Property<>(NGTour.class, "Id");
      type = new Property<>(NGTour.class, "type");
      createdOn = new Property<>(NGTour.class, "createdOn");
      lastModified = new Property<>(NGTour.class, "lastModified");
      modifiedBy = new Property<>(NGTour.class, "modifiedBy");
      duration = new Property<>(NGTour.class, "duration");
      flag1 = new Property<>(NGTour.class, "flag1");
      imageFileId = new Property<>(NGTour.class, "imageFileId");
      titleId = new Property<>(NGTour.class, "titleId");
      subtitleId = new Property<>(NGTour.class, "subtitleId");
      textLongId = new Property<>(NGTour.class, "textLongId");
      descriptionId = new Property<>(NGTour.class, "descriptionId");
      mlstrgenId = new Property<>(NGTour.class, "mlstrgenId");
      mlstrgen2Id = new Property<>(NGTour.class, "mlstrgen2Id");
      mlstrgen3Id = new Property<>(NGTour.class, "mlstrgen3Id");
      mlstrgen4Id = new Property<>(NGTour.class, "mlstrgen4Id");
      choice1 = new Property<>(NGTour.class, "choice1");
      ALL_COLUMN_PROPERTIES = new IProperty[]{Id, type, createdOn, lastModified, modifiedBy, duration, flag1, imageFileId, titleId, subtitleId, textLongId, descriptionId, mlstrgenId, mlstrgen2Id, mlstrgen3Id, mlstrgen4Id, choice1};
   }

   public NGTour_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
   }

   @Override
   public final void bindToDeleteStatement(DatabaseStatement databaseStatement, NGTour ngTour) {
      // The DELETE query has a single placeholder, the primary key, so Id always binds to index 1.
      databaseStatement.bindLong(1, ngTour.getId());
   }

   @Override
   public final void bindToInsertStatement(DatabaseStatement databaseStatement, NGTour ngTour, int start) {
      // Indices are offset by start so the caller can place these 17 values after others. With
      // start 0, Id binds to 1 and choice1 to 17, matching the column order of
      // getCompiledStatementQuery.
      databaseStatement.bindLong(start + 1, ngTour.getId());
      databaseStatement.bindStringOrNull(start + 2, ngTour.getType());
      databaseStatement.bindLong(start + 3, ngTour.getCreatedOn());
      databaseStatement.bindLong(start + 4, ngTour.getLastModified());
      databaseStatement.bindStringOrNull(start + 5, ngTour.getModifiedBy());
      databaseStatement.bindStringOrNull(start + 6, ngTour.getDuration());
      // The flag1 column is filled from the int_flag field, not from a getter.
      databaseStatement.bindLong(start + 7, ngTour.int_flag);
      // Only the referenced NGFile's Id is stored. With no image file the column is bound to NULL,
      // which a SQLite foreign key column accepts.
      if (ngTour.getImageFile() != null) {
         databaseStatement.bindLong(start + 8, ngTour.getImageFile().getId());
      } else {
         databaseStatement.bindNull(start + 8);
      }

      databaseStatement.bindLong(start + 9, ngTour.getTitleId());
      databaseStatement.bindLong(start + 10, ngTour.getSubtitleId());
      databaseStatement.bindLong(start + 11, ngTour.getTextLongId());
      databaseStatement.bindLong(start + 12, ngTour.getDescriptionId());
      databaseStatement.bindLong(start + 13, ngTour.getMlstrgenId());
      databaseStatement.bindLong(start + 14, ngTour.getMlstrgen2Id());
      databaseStatement.bindLong(start + 15, ngTour.getMlstrgen3Id());
      databaseStatement.bindLong(start + 16, ngTour.mlstrgen4Id);
      databaseStatement.bindStringOrNull(start + 17, ngTour.choice1);
   }

   @Override
   public final void bindToInsertValues(ContentValues contentValues, NGTour ngTour) {
      // Keys are backtick-quoted column names, the same form the SQL strings use, and primitive
      // getters are boxed so ContentValues can take them.
      contentValues.put("`Id`", Integer.valueOf(ngTour.getId()));
      contentValues.put("`type`", ngTour.getType());
      contentValues.put("`createdOn`", Long.valueOf(ngTour.getCreatedOn()));
      contentValues.put("`lastModified`", Long.valueOf(ngTour.getLastModified()));
      contentValues.put("`modifiedBy`", ngTour.getModifiedBy());
      contentValues.put("`duration`", ngTour.getDuration());
      contentValues.put("`flag1`", Integer.valueOf(ngTour.int_flag));
      // This mirrors the insert binding: a missing image file stores NULL instead of calling getId
      // on null.
      if (ngTour.getImageFile() != null) {
         contentValues.put("`imageFileId`", Integer.valueOf(ngTour.getImageFile().getId()));
      } else {
         contentValues.putNull("`imageFileId`");
      }

      contentValues.put("`titleId`", Integer.valueOf(ngTour.getTitleId()));
      contentValues.put("`subtitleId`", Integer.valueOf(ngTour.getSubtitleId()));
      contentValues.put("`textLongId`", Integer.valueOf(ngTour.getTextLongId()));
      contentValues.put("`descriptionId`", Integer.valueOf(ngTour.getDescriptionId()));
      contentValues.put("`mlstrgenId`", Integer.valueOf(ngTour.getMlstrgenId()));
      contentValues.put("`mlstrgen2Id`", Integer.valueOf(ngTour.getMlstrgen2Id()));
      contentValues.put("`mlstrgen3Id`", Integer.valueOf(ngTour.getMlstrgen3Id()));
      contentValues.put("`mlstrgen4Id`", Integer.valueOf(ngTour.mlstrgen4Id));
      contentValues.put("`choice1`", ngTour.choice1);
   }

   @Override
   public final void bindToUpdateStatement(DatabaseStatement databaseStatement, NGTour ngTour) {
      // Indices 1 to 17 fill the SET list in column order. They are fixed because the update query
      // takes no start offset.
      databaseStatement.bindLong(1, ngTour.getId());
      databaseStatement.bindStringOrNull(2, ngTour.getType());
      databaseStatement.bindLong(3, ngTour.getCreatedOn());
      databaseStatement.bindLong(4, ngTour.getLastModified());
      databaseStatement.bindStringOrNull(5, ngTour.getModifiedBy());
      databaseStatement.bindStringOrNull(6, ngTour.getDuration());
      databaseStatement.bindLong(7, ngTour.int_flag);
      if (ngTour.getImageFile() != null) {
         databaseStatement.bindLong(8, ngTour.getImageFile().getId());
      } else {
         databaseStatement.bindNull(8);
      }

      databaseStatement.bindLong(9, ngTour.getTitleId());
      databaseStatement.bindLong(10, ngTour.getSubtitleId());
      databaseStatement.bindLong(11, ngTour.getTextLongId());
      databaseStatement.bindLong(12, ngTour.getDescriptionId());
      databaseStatement.bindLong(13, ngTour.getMlstrgenId());
      databaseStatement.bindLong(14, ngTour.getMlstrgen2Id());
      databaseStatement.bindLong(15, ngTour.getMlstrgen3Id());
      databaseStatement.bindLong(16, ngTour.mlstrgen4Id);
      databaseStatement.bindStringOrNull(17, ngTour.choice1);
      // The 18th placeholder is the WHERE `Id`=? condition, bound from the same Id. An update
      // therefore targets the row whose key equals the tour's current Id.
      databaseStatement.bindLong(18, ngTour.getId());
   }

   @Override
   public final boolean exists(NGTour ngTour, DatabaseWrapper databaseWrapper) {
      // Runs a count query limited by the same Id condition as getPrimaryConditionClause; hasData
      // turns its result into the boolean.
      return SQLite.selectCountOf().from(NGTour.class).where(this.getPrimaryConditionClause(ngTour)).hasData(databaseWrapper);
   }

   @Override
   public final String getCompiledStatementQuery() {
      // There are seventeen placeholders, one per column, in the order bindToInsertStatement fills
      // them.
      return "INSERT INTO `Tour`(`Id`,`type`,`createdOn`,`lastModified`,`modifiedBy`,`duration`,`flag1`,`imageFileId`,`titleId`,`subtitleId`,`textLongId`,`descriptionId`,`mlstrgenId`,`mlstrgen2Id`,`mlstrgen3Id`,`mlstrgen4Id`,`choice1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final String getCreationQuery() {
      // The referenced table name comes from FlowManager at run time. Id is the primary key that
      // delete, update and exists all filter on.
      return "CREATE TABLE IF NOT EXISTS `Tour`(`Id` INTEGER, `type` TEXT, `createdOn` INTEGER, `lastModified` INTEGER, `modifiedBy` TEXT, `duration` TEXT, `flag1` INTEGER, `imageFileId` INTEGER, `titleId` INTEGER, `subtitleId` INTEGER, `textLongId` INTEGER, `descriptionId` INTEGER, `mlstrgenId` INTEGER, `mlstrgen2Id` INTEGER, `mlstrgen3Id` INTEGER, `mlstrgen4Id` INTEGER, `choice1` TEXT, PRIMARY KEY(`Id`), FOREIGN KEY(`imageFileId`) REFERENCES " + FlowManager.getTableName(NGFile.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
   }

   @Override
   public final String getDeleteStatementQuery() {
      return "DELETE FROM `Tour` WHERE `Id`=?";
   }

   @Override
   public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   @Override
   public final OperatorGroup getPrimaryConditionClause(NGTour ngTour) {
      // Builds an AND group holding only Id equality, because Id is the table's sole primary key
      // column.
      OperatorGroup group = OperatorGroup.clause();
      group.and(Id.eq(Integer.valueOf(ngTour.getId())));
      return group;
   }

   @Override
   public final Class<NGTour> getModelClass() {
      return NGTour.class;
   }

   @Override
   public final Property getProperty(String str) {
      // Quoting first lets callers pass either Id or `Id`; both become the backtick form that the
      // cases compare against.
      String str2 = QueryBuilder.quoteIfNeeded(str);

      switch(str2) {
      case "`Id`":
         return Id;
      case "`type`":
         return type;
      case "`createdOn`":
         return createdOn;
      case "`lastModified`":
         return lastModified;
      case "`modifiedBy`":
         return modifiedBy;
      case "`duration`":
         return duration;
      case "`flag1`":
         return flag1;
      case "`imageFileId`":
         return imageFileId;
      case "`titleId`":
         return titleId;
      case "`subtitleId`":
         return subtitleId;
      case "`textLongId`":
         return textLongId;
      case "`descriptionId`":
         return descriptionId;
      case "`mlstrgenId`":
         return mlstrgenId;
      case "`mlstrgen2Id`":
         return mlstrgen2Id;
      case "`mlstrgen3Id`":
         return mlstrgen3Id;
      case "`mlstrgen4Id`":
         return mlstrgen4Id;
      case "`choice1`":
         return choice1;
      default:
         // Any name outside the 17 columns ends here instead of returning null.
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
   }

   @Override
   public final String getTableName() {
      return "`Tour`";
   }

   @Override
   public final String getUpdateStatementQuery() {
      // Every column is rewritten, including Id itself, and the trailing placeholder is the key
      // used to find the row.
      return "UPDATE `Tour` SET `Id`=?,`type`=?,`createdOn`=?,`lastModified`=?,`modifiedBy`=?,`duration`=?,`flag1`=?,`imageFileId`=?,`titleId`=?,`subtitleId`=?,`textLongId`=?,`descriptionId`=?,`mlstrgenId`=?,`mlstrgen2Id`=?,`mlstrgen3Id`=?,`mlstrgen4Id`=?,`choice1`=? WHERE `Id`=?";
   }

   @Override
   public final void loadFromCursor(FlowCursor flowCursor, NGTour ngTour) {
      // The OrDefault reads fall back to a default when a column is absent from the cursor or
      // NULL, so a cursor holding only some columns still yields a usable NGTour.
      ngTour.setId(flowCursor.getIntOrDefault("Id"));
      ngTour.setType(flowCursor.getStringOrDefault("type"));
      ngTour.setCreatedOn(flowCursor.getLongOrDefault("createdOn"));
      ngTour.setLastModified(flowCursor.getLongOrDefault("lastModified"));
      ngTour.setModifiedBy(flowCursor.getStringOrDefault("modifiedBy"));
      ngTour.setDuration(flowCursor.getStringOrDefault("duration"));
      ngTour.int_flag = flowCursor.getIntOrDefault("flag1");
      // getColumnIndex returns -1 when the cursor has no imageFileId column. That case and a NULL
      // value both leave the tour without an image.
      int columnIndex = flowCursor.getColumnIndex("imageFileId");
      if (columnIndex != -1 && !flowCursor.isNull(columnIndex)) {
         // The NGFile select is passed to ForeignKeyLoader along with the column index and
         // NGFile_Table.Id, so the stored key selects the single referenced file.
         Where where = SQLite.select().from(NGFile.class).where();
         ngTour.setImageFile((NGFile)ForeignKeyLoader.loadSingle(flowCursor, columnIndex, NGFile_Table.Id, where));
      } else {
         ngTour.setImageFile(null);
      }

      ngTour.setTitleId(flowCursor.getIntOrDefault("titleId"));
      ngTour.setSubtitleId(flowCursor.getIntOrDefault("subtitleId"));
      ngTour.setTextLongId(flowCursor.getIntOrDefault("textLongId"));
      ngTour.setDescriptionId(flowCursor.getIntOrDefault("descriptionId"));
      ngTour.setMlstrgenId(flowCursor.getIntOrDefault("mlstrgenId"));
      ngTour.setMlstrgen2Id(flowCursor.getIntOrDefault("mlstrgen2Id"));
      ngTour.setMlstrgen3Id(flowCursor.getIntOrDefault("mlstrgen3Id"));
      // mlstrgen4Id and choice1 are assigned directly as fields, the same way the bind methods
      // read them.
      ngTour.mlstrgen4Id = flowCursor.getIntOrDefault("mlstrgen4Id");
      ngTour.choice1 = flowCursor.getStringOrDefault("choice1");
   }

   @Override
   public final NGTour newInstance() {
      // A fresh empty entity, which DBFlow then fills through loadFromCursor.
      return new NGTour();
   }
}
