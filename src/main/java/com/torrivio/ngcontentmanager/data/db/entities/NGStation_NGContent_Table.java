/*
 * Maps NGStation_NGContent objects to rows of `Station_Content`, a link table keyed by the pair
 * (stationId, contentId). The content is held as an NGContent object but written as its id, and
 * every binder writes a null content as SQL NULL. On load, a non-null contentId is turned back
 * into an NGContent through ForeignKeyLoader. Update, delete, exists and the primary clause all
 * match on both key columns, while sortOrder is carried along but is not part of the key.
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

public final class NGStation_NGContent_Table extends ModelAdapter<NGStation_NGContent> {
  public static final Property<Integer> stationId = new Property<Integer>(NGStation_NGContent.class, "stationId");

  public static final Property<Integer> contentId = new Property<Integer>(NGStation_NGContent.class, "contentId");

  public static final Property<Integer> sortOrder = new Property<Integer>(NGStation_NGContent.class, "sortOrder");

  /**
   * The order here matches the column order of the creation, insert and update SQL.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{stationId,contentId,sortOrder};

  public NGStation_NGContent_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NGStation_NGContent> getModelClass() {
    return NGStation_NGContent.class;
  }

  @Override
  public final String getTableName() {
    return "`Station_Content`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final NGStation_NGContent newInstance() {
    return new NGStation_NGContent();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare and backtick-quoted names reach the same case; any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`stationId`": {
        return stationId;
      }
      case "`contentId`": {
        return contentId;
      }
      case "`sortOrder`": {
        return sortOrder;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // The composite key allows one row per (stationId, contentId) pair, so a content can be linked
    // to many stations but only once to each; nothing here makes sortOrder unique within a
    // station.
    return "CREATE TABLE IF NOT EXISTS `Station_Content`(`stationId` INTEGER, `contentId` INTEGER, `sortOrder` INTEGER, PRIMARY KEY(`stationId`, `contentId`), FOREIGN KEY(`contentId`) REFERENCES " + FlowManager.getTableName(NGContent.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NGStation_NGContent model, int start) {
    // Positions follow the insert column list (stationId, contentId, sortOrder), shifted by start.
    statement.bindLong(1 + start, model.getStationId());
    if (model.getContent() != null) {
      statement.bindLong(2 + start, model.getContent().getId());
    } else {
      statement.bindNull(2 + start);
    }
    statement.bindLong(3 + start, model.getSortOrder());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NGStation_NGContent model) {
    values.put("`stationId`", model.getStationId());
    if (model.getContent() != null) {
      values.put("`contentId`", model.getContent().getId());
    } else {
      values.putNull("`contentId`");
    }
    values.put("`sortOrder`", model.getSortOrder());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NGStation_NGContent model) {
    // Placeholders 1 to 3 fill the SET list, and 4 and 5 fill the WHERE key taken from the same
    // model; changing a model's content before updating therefore targets the row for the new
    // pair, not the old one.
    statement.bindLong(1, model.getStationId());
    if (model.getContent() != null) {
      statement.bindLong(2, model.getContent().getId());
    } else {
      statement.bindNull(2);
    }
    statement.bindLong(3, model.getSortOrder());
    statement.bindLong(4, model.getStationId());
    if (model.getContent() != null) {
      statement.bindLong(5, model.getContent().getId());
    } else {
      statement.bindNull(5);
    }
  }

  @Override
  public final boolean exists(NGStation_NGContent model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(NGStation_NGContent.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NGStation_NGContent model) {
    OperatorGroup clause = OperatorGroup.clause();
    // With station 3 and content 12, the clause is stationId=3 AND contentId=12; a null content is
    // passed through as a null operand.
    clause.and(stationId.eq(model.getStationId()));
    if (model.getContent() != null) {
      clause.and(contentId.eq(model.getContent().getId()));
    } else {
      clause.and(contentId.eq((IConditional)null));
    }
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NGStation_NGContent model) {
    model.setStationId(cursor.getIntOrDefault("stationId"));
    // An index of -1 means the cursor has no contentId column; that case and a NULL value both
    // leave content null instead of loading an NGContent.
    int index_Content = cursor.getColumnIndex("contentId");
    if (index_Content != -1 && !cursor.isNull(index_Content)) {
      Where<NGContent> where = SQLite.select()
      .from(NGContent.class).where();
      // The stored contentId at this index, NGContent_Table.Id and a select over NGContent are
      // passed to ForeignKeyLoader.loadSingle to produce the NGContent.
      model.setContent((NGContent) ForeignKeyLoader.loadSingle(cursor, index_Content, NGContent_Table.Id, where));
    } else {
      model.setContent(null);
    }
    // sortOrder becomes 0 when the column is absent or NULL.
    model.setSortOrder(cursor.getIntOrDefault("sortOrder"));
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NGStation_NGContent model) {
    // Both key columns are bound, in the order of the delete query's WHERE clause.
    statement.bindLong(1, model.getStationId());
    if (model.getContent() != null) {
      statement.bindLong(2, model.getContent().getId());
    } else {
      statement.bindNull(2);
    }
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Five placeholders: three SET values, then the two key values matched in WHERE.
    return "UPDATE `Station_Content` SET `stationId`=?,`contentId`=?,`sortOrder`=? WHERE `stationId`=? AND `contentId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Station_Content` WHERE `stationId`=? AND `contentId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Three placeholders in this column order, filled by bindToInsertStatement.
    return "INSERT INTO `Station_Content`(`stationId`,`contentId`,`sortOrder`) VALUES (?,?,?)";
  }
}
