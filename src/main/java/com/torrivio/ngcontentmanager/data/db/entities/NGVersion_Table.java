/*
 * Maps NGVersion to a one-column `Version` table for DBFlow, where the version number itself is
 * the primary key. Delete, insert and update all bind that same value, and
 * getPrimaryConditionClause, exists and getProperty all work on that single column.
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

public final class NGVersion_Table extends ModelAdapter<NGVersion> {
   public static final Property<Integer> version;
   public static final IProperty[] ALL_COLUMN_PROPERTIES;

   static {
      version = new Property<>(NGVersion.class, "version");
      ALL_COLUMN_PROPERTIES = new IProperty[]{version};
   }

   public NGVersion_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
   }

   @Override
   public final void bindToDeleteStatement(DatabaseStatement databaseStatement, NGVersion ngVersion) {
      // The version is also the key, so the DELETE placeholder takes the entity's version.
      databaseStatement.bindLong(1, ngVersion.getVersion());
   }

   @Override
   public final void bindToInsertStatement(DatabaseStatement databaseStatement, NGVersion ngVersion, int start) {
      // With only one column the value goes to start + 1, so with start 0 it binds to index 1.
      databaseStatement.bindLong(start + 1, ngVersion.getVersion());
   }

   @Override
   public final void bindToInsertValues(ContentValues contentValues, NGVersion ngVersion) {
      contentValues.put("`version`", Integer.valueOf(ngVersion.getVersion()));
   }

   @Override
   public final void bindToUpdateStatement(DatabaseStatement databaseStatement, NGVersion ngVersion) {
      // The SET value and the WHERE key both come from the same getter. An update can therefore
      // only find the row whose version already equals the entity's version.
      databaseStatement.bindLong(1, ngVersion.getVersion());
      databaseStatement.bindLong(2, ngVersion.getVersion());
   }

   @Override
   public final boolean exists(NGVersion ngVersion, DatabaseWrapper databaseWrapper) {
      return SQLite.selectCountOf().from(NGVersion.class).where(this.getPrimaryConditionClause(ngVersion)).hasData(databaseWrapper);
   }

   @Override
   public final String getCompiledStatementQuery() {
      return "INSERT INTO `Version`(`version`) VALUES (?)";
   }

   @Override
   public final String getCreationQuery() {
      // The PRIMARY KEY on version stops two rows from holding the same number, so SQLite rejects
      // an insert of a duplicate.
      return "CREATE TABLE IF NOT EXISTS `Version`(`version` INTEGER, PRIMARY KEY(`version`))";
   }

   @Override
   public final String getDeleteStatementQuery() {
      return "DELETE FROM `Version` WHERE `version`=?";
   }

   @Override
   public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   @Override
   public final OperatorGroup getPrimaryConditionClause(NGVersion ngVersion) {
      OperatorGroup group = OperatorGroup.clause();
      // The condition is plain version equality: an entity with version 3 yields `version`=3.
      group.and(version.eq(Integer.valueOf(ngVersion.getVersion())));
      return group;
   }

   @Override
   public final Class<NGVersion> getModelClass() {
      return NGVersion.class;
   }

   @Override
   public final Property getProperty(String str) {
      String str2 = QueryBuilder.quoteIfNeeded(str);
      // After quoting, only `version` matches. Any other name throws instead of returning null.
      if (!str2.equals("`version`")) {
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      } else {
         return version;
      }
   }

   @Override
   public final String getTableName() {
      return "`Version`";
   }

   @Override
   public final String getUpdateStatementQuery() {
      return "UPDATE `Version` SET `version`=? WHERE `version`=?";
   }

   @Override
   public final void loadFromCursor(FlowCursor flowCursor, NGVersion ngVersion) {
      // getIntOrDefault yields the int default, 0, when the column is missing or NULL.
      ngVersion.setVersion(flowCursor.getIntOrDefault("version"));
   }

   @Override
   public final NGVersion newInstance() {
      // An empty instance that loadFromCursor fills afterwards.
      return new NGVersion();
   }
}
