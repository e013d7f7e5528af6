/*
 * Maps NGExhibition_NGTour links to the Exhibition_Tour table, which is keyed by the pair
 * (exhibitionId, tourId) and carries a sortOrder. The model holds whole NGExhibition and NGTour
 * objects, but the table stores only their Id values. The bind methods unwrap each object to its
 * id and bind SQL NULL when a reference is null. loadFromCursor goes the other way and turns each
 * stored id back into an object through ForeignKeyLoader, querying the NGExhibition and NGTour
 * tables.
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

public final class NGExhibition_NGTour_Table extends ModelAdapter<NGExhibition_NGTour> {
  /**
   * Stores the linked exhibition's Id value, not the object itself.
   */
  public static final Property<Integer> exhibitionId = new Property<Integer>(NGExhibition_NGTour.class, "exhibitionId");

  public static final Property<Integer> tourId = new Property<Integer>(NGExhibition_NGTour.class, "tourId");

  /**
   * sortOrder is not part of the key, so it is the only column an update can change for an
   * existing link.
   */
  public static final Property<Integer> sortOrder = new Property<Integer>(NGExhibition_NGTour.class, "sortOrder");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{exhibitionId,tourId,sortOrder};

  public NGExhibition_NGTour_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<NGExhibition_NGTour> getModelClass() {
    return NGExhibition_NGTour.class;
  }

  @Override
  public final String getTableName() {
    return "`Exhibition_Tour`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final NGExhibition_NGTour newInstance() {
    return new NGExhibition_NGTour();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NGExhibition_NGTour model) {
    // A missing exhibition is written as SQL NULL instead of dereferencing null. The tour is
    // handled the same way below.
    if (model.getExhibition() != null) {
    values.put("`exhibitionId`", model.getExhibition().getId());
    } else {
      values.putNull("`exhibitionId`");
    }
    if (model.getTour() != null) {
    values.put("`tourId`", model.getTour().getId());
    } else {
      values.putNull("`tourId`");
    }
    values.put("`sortOrder`", model.getSortOrder());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NGExhibition_NGTour model,
      int start) {
    // start offsets all three placeholders. With start 0, the exhibition id, tour id and sortOrder
    // fill placeholders 1, 2 and 3 of the INSERT.
    if (model.getExhibition() != null) {
    statement.bindLong(1 + start, model.getExhibition().getId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getTour() != null) {
    statement.bindLong(2 + start, model.getTour().getId());
    } else {
      statement.bindNull(2 + start);
    }
    statement.bindLong(3 + start, model.getSortOrder());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      NGExhibition_NGTour model) {
    // Placeholders 1-3 fill SET and 4-5 fill WHERE of getUpdateStatementQuery. For example, a
    // model linking exhibition Id 7 to tour Id 3 with sortOrder 2 rewrites row (7, 3) and sets its
    // sortOrder to 2.
    if (model.getExhibition() != null) {
    statement.bindLong(1, model.getExhibition().getId());
    } else {
      statement.bindNull(1);
    }
    if (model.getTour() != null) {
    statement.bindLong(2, model.getTour().getId());
    } else {
      statement.bindNull(2);
    }
    statement.bindLong(3, model.getSortOrder());
    if (model.getExhibition() != null) {
    statement.bindLong(4, model.getExhibition().getId());
    } else {
      statement.bindNull(4);
    }
    if (model.getTour() != null) {
    statement.bindLong(5, model.getTour().getId());
    } else {
      statement.bindNull(5);
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      NGExhibition_NGTour model) {
    // Only the two key ids are bound, in the order of the WHERE clause of getDeleteStatementQuery.
    if (model.getExhibition() != null) {
    statement.bindLong(1, model.getExhibition().getId());
    } else {
      statement.bindNull(1);
    }
    if (model.getTour() != null) {
    statement.bindLong(2, model.getTour().getId());
    } else {
      statement.bindNull(2);
    }
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NGExhibition_NGTour model) {
    // getColumnIndex returns -1 when the column is not in the cursor. Both that case and a NULL
    // value leave the exhibition set to null.
    int index_exhibitionId = cursor.getColumnIndex("exhibitionId");
    if(index_exhibitionId != -1 && !cursor.isNull(index_exhibitionId)) {
      // An unfiltered select over NGExhibition is handed to ForeignKeyLoader.loadSingle along with
      // the column index and NGExhibition_Table.Id, and the result is cast to NGExhibition.
      Where where = SQLite.select().from(NGExhibition.class).where();
      model.setExhibition((NGExhibition) ForeignKeyLoader.loadSingle(cursor, index_exhibitionId, NGExhibition_Table.Id, where));
    } else {
      model.setExhibition(null);
    }

    int index_tourId = cursor.getColumnIndex("tourId");
    if(index_tourId != -1 && !cursor.isNull(index_tourId)) {
      // Same steps as for the exhibition, this time against the NGTour table and NGTour_Table.Id.
      Where where = SQLite.select().from(NGTour.class).where();
      model.setTour((NGTour) ForeignKeyLoader.loadSingle(cursor, index_tourId, NGTour_Table.Id, where));
    } else {
      model.setTour(null);
    }
    // A missing or NULL sortOrder loads as 0.
    model.setSortOrder(cursor.getIntOrDefault("sortOrder"));
  }

  @Override
  public final boolean exists(NGExhibition_NGTour model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(NGExhibition_NGTour.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NGExhibition_NGTour model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A null reference still adds an eq term on a null value instead of being skipped, so the
    // clause always has exactly two terms.
    if (model.getExhibition() != null) {
      clause.and(exhibitionId.eq(model.getExhibition().getId()));
    } else {
      clause.and(exhibitionId.eq((IConditional)null));
    }
    if (model.getTour() != null) {
      clause.and(tourId.eq(model.getTour().getId()));
    } else {
      clause.and(tourId.eq((IConditional)null));
    }
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // FlowManager.getTableName resolves the referenced tables' names when this string is built. NO
    // ACTION means updating or deleting an exhibition or tour does not cascade to these links.
    return "CREATE TABLE IF NOT EXISTS `Exhibition_Tour`(`exhibitionId` INTEGER, `tourId` INTEGER, `sortOrder` INTEGER, PRIMARY KEY(`exhibitionId`, `tourId`), FOREIGN KEY(`exhibitionId`) REFERENCES " + FlowManager.getTableName(NGExhibition.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`tourId`) REFERENCES " + FlowManager.getTableName(NGTour.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Exhibition_Tour` SET `exhibitionId`=?,`tourId`=?,`sortOrder`=? WHERE `exhibitionId`=? AND `tourId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
  return "INSERT INTO `Exhibition_Tour`(`exhibitionId`,`tourId`,`sortOrder`) VALUES (?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Exhibition_Tour` WHERE `exhibitionId`=? AND `tourId`=?";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets bare and backquoted names both match. Any unknown column throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`exhibitionId`":return exhibitionId;
      case "`tourId`":return tourId;
      case "`sortOrder`":return sortOrder;
      default:throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
