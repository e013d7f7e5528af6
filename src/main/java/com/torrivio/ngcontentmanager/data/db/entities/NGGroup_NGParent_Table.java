/*
 * Maps NGGroup_NGParent link objects to rows of the `Group_Parent` table, where each row pairs a
 * parent group Id with a child group Id, and both point at the Id column of the NGGroup table. On
 * write, each referenced NGGroup is turned into its Id, and NULL is bound when the reference is
 * missing. On read, each stored Id is turned back into an NGGroup through ForeignKeyLoader. The
 * two Ids together form the whole primary key, so getPrimaryConditionClause, exists, the update
 * and the delete all match a row on both columns at once.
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

public final class NGGroup_NGParent_Table extends ModelAdapter<NGGroup_NGParent> {
  /**
   * The database conversion for field [parent].
   */
  public static final Property<Integer> parentGroupId = new Property<Integer>(NGGroup_NGParent.class, "parentGroupId");

  /**
   * The database conversion for field [child].
   */
  public static final Property<Integer> childGroupId = new Property<Integer>(NGGroup_NGParent.class, "childGroupId");

  /**
   * The order here follows the placeholder order of the insert statement, parentGroupId first and
   * childGroupId second, and the SQL strings and getProperty must list the same two names.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{parentGroupId,childGroupId};

  public NGGroup_NGParent_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NGGroup_NGParent> getModelClass() {
    return NGGroup_NGParent.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "childGroupId" and "`childGroupId`" both
    // reach the second case. Any other name, such as a column of another table, falls to the
    // exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`parentGroupId`": {
        return parentGroupId;
      }
      case "`childGroupId`": {
        return childGroupId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    return "`Group_Parent`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Group_Parent`(`parentGroupId`,`childGroupId`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The first two placeholders set the new values and the last two find the row by its composite
    // key. bindToUpdateStatement fills all four.
    return "UPDATE `Group_Parent` SET `parentGroupId`=?,`childGroupId`=? WHERE `parentGroupId`=? AND `childGroupId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Group_Parent` WHERE `parentGroupId`=? AND `childGroupId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The composite primary key makes SQLite refuse a second row with the same parent and child
    // pair. IF NOT EXISTS leaves an existing table as it is. The referenced table name is fetched
    // from FlowManager each time this string is built.
    return "CREATE TABLE IF NOT EXISTS `Group_Parent`(`parentGroupId` INTEGER, `childGroupId` INTEGER, PRIMARY KEY(`parentGroupId`, `childGroupId`), FOREIGN KEY(`parentGroupId`) REFERENCES " + FlowManager.getTableName(NGGroup.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`childGroupId`) REFERENCES " + FlowManager.getTableName(NGGroup.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NGGroup_NGParent model,
      int start) {
    // A missing parent binds NULL instead of calling getId() on null. start shifts both positions,
    // so with start 0 the parent goes to placeholder 1 and the child to placeholder 2.
    if (model.getParent() != null) {
      statement.bindLong(1 + start, model.getParent().getId());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getChild() != null) {
      statement.bindLong(2 + start, model.getChild().getId());
    } else {
      statement.bindNull(2 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NGGroup_NGParent model) {
    if (model.getParent() != null) {
      statement.bindLong(1, model.getParent().getId());
    } else {
      statement.bindNull(1);
    }

    if (model.getChild() != null) {
      statement.bindLong(2, model.getChild().getId());
    } else {
      statement.bindNull(2);
    }

    // Positions 3 and 4 fill the WHERE clause and take the same values as positions 1 and 2,
    // because all four come from the same model.
    if (model.getParent() != null) {
      statement.bindLong(3, model.getParent().getId());
    } else {
      statement.bindNull(3);
    }

    if (model.getChild() != null) {
      statement.bindLong(4, model.getChild().getId());
    } else {
      statement.bindNull(4);
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NGGroup_NGParent model) {
    // The binding order must follow the WHERE clause of the delete query: parent Id first, then
    // child Id.
    if (model.getParent() != null) {
      statement.bindLong(1, model.getParent().getId());
    } else {
      statement.bindNull(1);
    }

    if (model.getChild() != null) {
      statement.bindLong(2, model.getChild().getId());
    } else {
      statement.bindNull(2);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, NGGroup_NGParent model) {
    if (model.getParent() != null) {
      // The keys carry backticks to match the quoted column names used in the SQL strings.
      contentValues.put("`parentGroupId`", model.getParent().getId());
    } else {
      contentValues.putNull("`parentGroupId`");
    }

    if (model.getChild() != null) {
      contentValues.put("`childGroupId`", model.getChild().getId());
    } else {
      contentValues.putNull("`childGroupId`");
    }
  }

  @Override
  public final boolean exists(NGGroup_NGParent model, DatabaseWrapper wrapper) {
    // Runs one count query through the given wrapper, restricted to both key columns, and reports
    // whether any matching row exists.
    return SQLite.selectCountOf()
    .from(NGGroup_NGParent.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NGGroup_NGParent model) {
    OperatorGroup clause = OperatorGroup.clause();
    if (model.getParent() != null) {
      clause.and(parentGroupId.eq(model.getParent().getId()));
    } else {
      // The cast to IConditional picks the eq overload that takes a condition, so a null can be
      // passed when this side of the link is missing.
      clause.and(parentGroupId.eq((IConditional) null));
    }

    if (model.getChild() != null) {
      clause.and(childGroupId.eq(model.getChild().getId()));
    } else {
      clause.and(childGroupId.eq((IConditional) null));
    }

    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NGGroup_NGParent model) {
    // getColumnIndex returns -1 when the cursor lacks the column, so a missing column and a NULL
    // value both leave the parent set to null.
    int indexparentGroupId = cursor.getColumnIndex("parentGroupId");
    if (indexparentGroupId != -1 && !cursor.isNull(indexparentGroupId)) {
      // Load the referenced field: parentGroupId
      Where where = SQLite.select()
      .from(NGGroup.class).where();
      // ForeignKeyLoader receives the cursor column, NGGroup_Table.Id and a select on NGGroup that
      // has no conditions. Its result is cast to NGGroup and stored as the parent.
      model.setParent((NGGroup) ForeignKeyLoader.loadSingle(cursor, indexparentGroupId, NGGroup_Table.Id, where));
    } else {
      model.setParent(null);
    }

    int indexchildGroupId = cursor.getColumnIndex("childGroupId");
    if (indexchildGroupId != -1 && !cursor.isNull(indexchildGroupId)) {
      // Load the referenced field: childGroupId
      Where where = SQLite.select()
      .from(NGGroup.class).where();
      // Same as the parent branch, but it reads the childGroupId column and stores the result
      // through setChild.
      model.setChild((NGGroup) ForeignKeyLoader.loadSingle(cursor, indexchildGroupId, NGGroup_Table.Id, where));
    } else {
      model.setChild(null);
    }
  }

  @Override
  public final NGGroup_NGParent newInstance() {
    return new NGGroup_NGParent();
  }
}
