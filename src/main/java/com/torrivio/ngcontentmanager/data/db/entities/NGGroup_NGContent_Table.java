/*
 * Maps NGGroup_NGContent link objects to the `Group_Content` join table. Its two columns hold only
 * the ids of the linked group and content, and together they form the primary key. Every write
 * method turns each object reference into its id, binding NULL when the reference is missing.
 * exists, update and delete match a row on both ids. loadFromCursor goes the other way, turning
 * each stored id back into a full object through ForeignKeyLoader.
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

public final class NGGroup_NGContent_Table extends ModelAdapter<NGGroup_NGContent> {
  /**
   * Stores the id of the linked NGGroup, not the object; the bind methods read it through
   * getGroup().getId().
   */
  public static final Property<Integer> groupId = new Property<>(NGGroup_NGContent.class, "groupId");

  public static final Property<Integer> contentId = new Property<>(NGGroup_NGContent.class, "contentId");

  /**
   * The order groupId, contentId matches the insert columns and the SET list of the update
   * statement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {groupId,contentId};

  public NGGroup_NGContent_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NGGroup_NGContent> getModelClass() {
    return NGGroup_NGContent.class;
  }

  @Override
  public final String getTableName() {
    return "`Group_Content`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final NGGroup_NGContent newInstance() {
    return new NGGroup_NGContent();
  }

  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`groupId`":
        return groupId;
      case "`contentId`":
        return contentId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table names come from FlowManager each time this runs, so they follow
    // whatever names NGGroup and NGContent are registered under. Both foreign keys point at an
    // `Id` column.
    return "CREATE TABLE IF NOT EXISTS `Group_Content`(`groupId` INTEGER, `contentId` INTEGER, PRIMARY KEY(`groupId`, `contentId`), FOREIGN KEY(`groupId`) REFERENCES "+ FlowManager.getTableName(NGGroup.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`contentId`) REFERENCES "+ FlowManager.getTableName(NGContent.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement database, NGGroup_NGContent model,
      int start) {
    // A missing reference binds NULL rather than dereferencing null. The same null check repeats
    // in every bind method and in getPrimaryConditionClause.
    if (model.getGroup() != null) {
      database.bindLong(1 + start, model.getGroup().getId());
    } else {
      database.bindNull(1 + start);
    }
    if (model.getContent() != null) {
      database.bindLong(2 + start, model.getContent().getId());
    } else {
      database.bindNull(2 + start);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NGGroup_NGContent model) {
    if (model.getGroup() != null) {
      values.put("`groupId`", model.getGroup().getId());
    } else {
      values.putNull("`groupId`");
    }
    if (model.getContent() != null) {
      values.put("`contentId`", model.getContent().getId());
    } else {
      values.putNull("`contentId`");
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement database, NGGroup_NGContent model) {
    if (model.getGroup() != null) {
      database.bindLong(1, model.getGroup().getId());
    } else {
      database.bindNull(1);
    }
    if (model.getContent() != null) {
      database.bindLong(2, model.getContent().getId());
    } else {
      database.bindNull(2);
    }
    // Placeholders 3 and 4 fill the WHERE pair from the same references as the SET pair, so the
    // row is found by the model's present ids. For example, group 2 and content 5 give SET 2,5
    // WHERE 2,5.
    if (model.getGroup() != null) {
      database.bindLong(3, model.getGroup().getId());
    } else {
      database.bindNull(3);
    }
    if (model.getContent() != null) {
      database.bindLong(4, model.getContent().getId());
    } else {
      database.bindNull(4);
    }
  }

  @Override
  public final boolean exists(NGGroup_NGContent model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(NGGroup_NGContent.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NGGroup_NGContent model) {
    OperatorGroup clause = OperatorGroup.clause();
    if (model.getGroup() != null) {
      clause.and(groupId.eq(model.getGroup().getId()));
    } else {
      // The cast picks the eq overload that takes an IConditional, since a bare null would fit
      // more than one overload. The clause still gets both key parts when a reference is missing.
      clause.and(groupId.eq((IConditional)null));
    }
    if (model.getContent() != null) {
      clause.and(contentId.eq(model.getContent().getId()));
    } else {
      clause.and(contentId.eq((IConditional)null));
    }
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Group_Content`(`groupId`,`contentId`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Both key columns are rewritten and matched, so this statement needs all four placeholders
    // that bindToUpdateStatement fills.
    return "UPDATE `Group_Content` SET `groupId`=?,`contentId`=? WHERE `groupId`=? AND `contentId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deleting needs both ids, since one id alone can match many link rows.
    return "DELETE FROM `Group_Content` WHERE `groupId`=? AND `contentId`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NGGroup_NGContent model) {
    int index_groupId = cursor.getColumnIndex("groupId");
    // getColumnIndex gives -1 when the cursor lacks the column. That case and a NULL value both
    // leave the reference null.
    if(index_groupId != -1 && !cursor.isNull(index_groupId)) {
      // Loads the referenced row by the id stored in this column
      Where groupWhere = SQLite.select().from(NGGroup.class).where();
      model.setGroup((NGGroup) ForeignKeyLoader.loadSingle(cursor, index_groupId, NGGroup_Table.Id, groupWhere));
    } else {
      model.setGroup(null);
    }
    int index_contentId = cursor.getColumnIndex("contentId");
    if(index_contentId != -1 && !cursor.isNull(index_contentId)) {
      // Built the same way as the group lookup, but against NGContent and its Id property.
      Where contentWhere = SQLite.select().from(NGContent.class).where();
      model.setContent((NGContent) ForeignKeyLoader.loadSingle(cursor, index_contentId, NGContent_Table.Id, contentWhere));
    } else {
      model.setContent(null);
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement database, NGGroup_NGContent model) {
    // Fills the two placeholders of getDeleteStatementQuery in groupId, contentId order.
    if (model.getGroup() != null) {
      database.bindLong(1, model.getGroup().getId());
    } else {
      database.bindNull(1);
    }
    if (model.getContent() != null) {
      database.bindLong(2, model.getContent().getId());
    } else {
      database.bindNull(2);
    }
  }
}
