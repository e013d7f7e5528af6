/*
 * Maps NGGroup_NGStation objects, each linking one group to one station, to rows of the
 * `Group_Station` table. groupId references the Id column of the NGGroup table and stationId
 * references the Id column of the NGStation table. On write, each referenced object becomes its
 * Id, or NULL when absent. On read, loadFromCursor rebuilds both objects through ForeignKeyLoader,
 * using the matching target table for each. The pair (groupId, stationId) is the primary key, so
 * existence checks, updates and deletes match a row on both columns at once.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import util.ForeignKeyLoader;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.IConditional;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class NGGroup_NGStation_Table extends ModelAdapter<NGGroup_NGStation> {
  /**
   * The database conversion for field [group].
   */
  public static final Property<Integer> groupId = new Property<Integer>(NGGroup_NGStation.class, "groupId");

  /**
   * The database conversion for field [station].
   */
  public static final Property<Integer> stationId = new Property<Integer>(NGGroup_NGStation.class, "stationId");

  /**
   * This order is the placeholder order of the insert statement: groupId first, then stationId.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{groupId,stationId};

  public NGGroup_NGStation_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NGGroup_NGStation> getModelClass() {
    return NGGroup_NGStation.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so "stationId" becomes "`stationId`" and
    // returns stationId. Unknown names throw.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`groupId`": {
        return groupId;
      }
      case "`stationId`": {
        return stationId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    return "`Group_Station`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Group_Station`(`groupId`,`stationId`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholders 1 and 2 are the new values. Placeholders 3 and 4 are the composite key in the
    // WHERE clause.
    return "UPDATE `Group_Station` SET `groupId`=?,`stationId`=? WHERE `groupId`=? AND `stationId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Group_Station` WHERE `groupId`=? AND `stationId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The two foreign keys point at different tables, so the table names of both NGGroup and
    // NGStation are fetched from FlowManager when the string is built. The composite primary key
    // makes SQLite refuse a duplicate group and station pair.
    return "CREATE TABLE IF NOT EXISTS `Group_Station`(`groupId` INTEGER, `stationId` INTEGER, PRIMARY KEY(`groupId`, `stationId`), FOREIGN KEY(`groupId`) REFERENCES " + FlowManager.getTableName(NGGroup.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`stationId`) REFERENCES " + FlowManager.getTableName(NGStation.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NGGroup_NGStation model,
      int start) {
    // A null group binds NULL rather than calling getId() on null. With start 0 the group goes to
    // placeholder 1 and the station to placeholder 2.
    if (model.getGroup() != null) {
      statement.bindLong(1 + start, model.getGroup().getId());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getStation() != null) {
      statement.bindLong(2 + start, model.getStation().getId());
    } else {
      statement.bindNull(2 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NGGroup_NGStation model) {
    if (model.getGroup() != null) {
      statement.bindLong(1, model.getGroup().getId());
    } else {
      statement.bindNull(1);
    }

    if (model.getStation() != null) {
      statement.bindLong(2, model.getStation().getId());
    } else {
      statement.bindNull(2);
    }

    // The WHERE placeholders reuse the same getters as the SET placeholders, so they receive
    // identical values from this model.
    if (model.getGroup() != null) {
      statement.bindLong(3, model.getGroup().getId());
    } else {
      statement.bindNull(3);
    }

    if (model.getStation() != null) {
      statement.bindLong(4, model.getStation().getId());
    } else {
      statement.bindNull(4);
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NGGroup_NGStation model) {
    // The order must match the delete query's WHERE clause, group Id first.
    if (model.getGroup() != null) {
      statement.bindLong(1, model.getGroup().getId());
    } else {
      statement.bindNull(1);
    }

    if (model.getStation() != null) {
      statement.bindLong(2, model.getStation().getId());
    } else {
      statement.bindNull(2);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, NGGroup_NGStation model) {
    // The backticked keys must match the quoted column names in the SQL strings.
    if (model.getGroup() != null) {
      contentValues.put("`groupId`", model.getGroup().getId());
    } else {
      contentValues.putNull("`groupId`");
    }

    if (model.getStation() != null) {
      contentValues.put("`stationId`", model.getStation().getId());
    } else {
      contentValues.putNull("`stationId`");
    }
  }

  @Override
  public final boolean exists(NGGroup_NGStation model, DatabaseWrapper wrapper) {
    // Counts the rows that match both key columns through the given wrapper and reports whether
    // any exist.
    return SQLite.selectCountOf()
    .from(NGGroup_NGStation.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NGGroup_NGStation model) {
    OperatorGroup clause = OperatorGroup.clause();
    if (model.getGroup() != null) {
      clause.and(groupId.eq(model.getGroup().getId()));
    } else {
      // The cast to IConditional selects the eq overload that can take a null condition when the
      // group is missing.
      clause.and(groupId.eq((IConditional) null));
    }

    if (model.getStation() != null) {
      clause.and(stationId.eq(model.getStation().getId()));
    } else {
      clause.and(stationId.eq((IConditional) null));
    }

    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NGGroup_NGStation model) {
    // A column absent from the cursor (index -1) or holding NULL sets the group to null without
    // any lookup.
    int indexgroupId = cursor.getColumnIndex("groupId");
    if (indexgroupId != -1 && !cursor.isNull(indexgroupId)) {
      // Load the referenced field: group
      Where where = SQLite.select()
      .from(NGGroup.class).where();
      // ForeignKeyLoader is handed the cursor column, the NGGroup_Table.Id property and an
      // unconditioned select on NGGroup. Its result is cast to NGGroup.
      model.setGroup((NGGroup) ForeignKeyLoader.loadSingle(cursor, indexgroupId, NGGroup_Table.Id, where));
    } else {
      model.setGroup(null);
    }

    int indexstationId = cursor.getColumnIndex("stationId");
    if (indexstationId != -1 && !cursor.isNull(indexstationId)) {
      // Load the referenced field: station
      Where where = SQLite.select()
      .from(NGStation.class).where();
      // This branch differs from the group branch in target: it selects from NGStation and passes
      // NGStation_Table.Id, and the result is cast to NGStation.
      model.setStation((NGStation) ForeignKeyLoader.loadSingle(cursor, indexstationId, NGStation_Table.Id, where));
    } else {
      model.setStation(null);
    }
  }

  @Override
  public final NGGroup_NGStation newInstance() {
    return new NGGroup_NGStation();
  }
}
