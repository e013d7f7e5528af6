/*
 * Maps NGTour_NGStation links to rows of the SQLite table Tour_Station through DBFlow's
 * ModelAdapter. The model holds whole NGTour and NGStation objects, but each row keeps only their
 * Id values. The bind methods read getId from each object and bind NULL when the object is absent,
 * and loadFromCursor turns each stored id back into an object through ForeignKeyLoader. Rows are
 * keyed by tourId plus stationId, so a station appears at most once per tour, next to an integer
 * sortOrder.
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

public final class NGTour_NGStation_Table extends ModelAdapter<NGTour_NGStation> {
  public static final Property<Integer> tourId = new Property<Integer>(NGTour_NGStation.class, "tourId");

  public static final Property<Integer> stationId = new Property<Integer>(NGTour_NGStation.class, "stationId");

  public static final Property<Integer> sortOrder = new Property<Integer>(NGTour_NGStation.class, "sortOrder");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tourId,stationId,sortOrder};

  public NGTour_NGStation_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NGTour_NGStation> getModelClass() {
    return NGTour_NGStation.class;
  }

  @Override
  public final String getTableName() {
    return "`Tour_Station`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`tourId`": {
        return tourId;
      }
      case "`stationId`": {
        return stationId;
      }
      case "`sortOrder`": {
        return sortOrder;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NGTour_NGStation model,
      int start) {
    // A null tour binds SQL NULL instead of failing on getId; the station below follows the same
    // rule.
    if (model.getTour() != null) {
      statement.bindLong(1 + start, model.getTour().getId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getStation() != null) {
      statement.bindLong(2 + start, model.getStation().getId());
    } else {
      statement.bindNull(2 + start);
    }
    // sortOrder is a primitive int, so it is always bound, as 0 when never set.
    statement.bindLong(3 + start, model.getSortOrder());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NGTour_NGStation model) {
    if (model.getTour() != null) {
      statement.bindLong(1, model.getTour().getId());
    } else {
      statement.bindNull(1);
    }
    if (model.getStation() != null) {
      statement.bindLong(2, model.getStation().getId());
    } else {
      statement.bindNull(2);
    }
    statement.bindLong(3, model.getSortOrder());
    // Parameters 4 and 5 repeat the key for the WHERE clause of the update query, using the ids of
    // the objects currently attached.
    if (model.getTour() != null) {
      statement.bindLong(4, model.getTour().getId());
    } else {
      statement.bindNull(4);
    }
    if (model.getStation() != null) {
      statement.bindLong(5, model.getStation().getId());
    } else {
      statement.bindNull(5);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NGTour_NGStation model) {
    if (model.getTour() != null) {
      values.put("`tourId`", Integer.valueOf(model.getTour().getId()));
    } else {
      // putNull keeps the column present with an explicit NULL when no tour is attached.
      values.putNull("`tourId`");
    }
    if (model.getStation() != null) {
      values.put("`stationId`", Integer.valueOf(model.getStation().getId()));
    } else {
      values.putNull("`stationId`");
    }
    values.put("`sortOrder`", Integer.valueOf(model.getSortOrder()));
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NGTour_NGStation model) {
    if (model.getTour() != null) {
      statement.bindLong(1, model.getTour().getId());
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
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Tour_Station`(`tourId`,`stationId`,`sortOrder`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Referenced table names come from FlowManager at runtime. Both foreign keys target the Id
    // column and declare NO ACTION, so no cascade is set up on update or delete.
    return "CREATE TABLE IF NOT EXISTS `Tour_Station`(`tourId` INTEGER, `stationId` INTEGER, `sortOrder` INTEGER, PRIMARY KEY(`tourId`, `stationId`), FOREIGN KEY(`tourId`) REFERENCES " + FlowManager.getTableName(NGTour.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`stationId`) REFERENCES " + FlowManager.getTableName(NGStation.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Tour_Station` SET `tourId`=?,`stationId`=?,`sortOrder`=? WHERE `tourId`=? AND `stationId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Tour_Station` WHERE `tourId`=? AND `stationId`=?";
  }

  @Override
  public final boolean exists(NGTour_NGStation model, DatabaseWrapper wrapper) {
    // True when a count over the key clause finds any row.
    return SQLite.selectCountOf()
    .from(NGTour_NGStation.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NGTour_NGStation model) {
    OperatorGroup clause = OperatorGroup.clause();
    if (model.getTour() != null) {
      clause.and(tourId.eq(Integer.valueOf(model.getTour().getId())));
    } else {
      // The cast picks the IConditional overload of eq, so passing null compiles without
      // ambiguity.
      clause.and(tourId.eq((IConditional)null));
    }
    if (model.getStation() != null) {
      clause.and(stationId.eq(Integer.valueOf(model.getStation().getId())));
    } else {
      clause.and(stationId.eq((IConditional)null));
    }
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NGTour_NGStation model) {
    int index_tourId = cursor.getColumnIndex("tourId");
    // A missing or NULL tourId sets the tour to null without running any lookup query.
    if (index_tourId != -1 && !cursor.isNull(index_tourId)) {
      // The where is left without conditions. The column index and NGTour_Table.Id are handed to
      // ForeignKeyLoader.loadSingle, whose result is cast to NGTour.
      Where whereFor_refNGTourTour = SQLite.select().from(NGTour.class).where();
      model.setTour((NGTour) ForeignKeyLoader.loadSingle(cursor, index_tourId, NGTour_Table.Id, whereFor_refNGTourTour));
    } else {
      model.setTour(null);
    }
    int index_stationId = cursor.getColumnIndex("stationId");
    // Stations are resolved the same way, against NGStation and NGStation_Table.Id.
    if (index_stationId != -1 && !cursor.isNull(index_stationId)) {
      Where whereFor_refNGStationStation = SQLite.select().from(NGStation.class).where();
      model.setStation((NGStation) ForeignKeyLoader.loadSingle(cursor, index_stationId, NGStation_Table.Id, whereFor_refNGStationStation));
    } else {
      model.setStation(null);
    }
    // getIntOrDefault yields 0 when the column is missing or NULL.
    model.setSortOrder(cursor.getIntOrDefault("sortOrder"));
  }

  @Override
  public final NGTour_NGStation newInstance() {
    return new NGTour_NGStation();
  }
}
