/*
 * Maps the content-to-game link model onto the `Content_Game` table for DBFlow, storing each link
 * as a contentId/gameId pair plus an optional sortOrder. On writes, the linked content and game
 * objects are reduced to their ids, and a missing object becomes SQL NULL. On reads, each id
 * column is turned back into a full object through ForeignKeyLoader. The two ids together form the
 * composite primary key, so the delete, update, exists and primary-clause paths all identify a row
 * by both ids. Each binder must fill placeholders in the exact column order of the SQL string it
 * pairs with.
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

public final class NGContent_NGGame_Table extends ModelAdapter<NGContent_NGGame> {

  public static final Property<Integer> contentId = new Property<>(NGContent_NGGame.class, "contentId");

  public static final Property<Integer> gameId = new Property<>(NGContent_NGGame.class, "gameId");

  public static final Property<Integer> sortOrder = new Property<>(NGContent_NGGame.class, "sortOrder");

  /**
   * Order matches the column order of the insert statement and the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {contentId,gameId,sortOrder};

  @Override
  public final Class<NGContent_NGGame> getModelClass() {
    return NGContent_NGGame.class;
  }

  @Override
  public final String getTableName() {
    return "`Content_Game`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "gameId" and "`gameId`" reach the same
    // case; any other name, including a column of another table, throws.
    String $ = QueryBuilder.quoteIfNeeded(columnName);
    switch ($) {
      case "`contentId`": {
        return contentId;
      }
      case "`gameId`": {
        return gameId;
      }
      case "`sortOrder`": {
        return sortOrder;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public NGContent_NGGame_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      NGContent_NGGame model) {
    // Positions 1 and 2 fill the two placeholders of the delete query's WHERE clause; a link with
    // no content or no game binds NULL there.
    if (model.getContent() != null) {
      databaseStatement.bindLong(1, model.getContent().getId());
    } else {
      databaseStatement.bindNull(1);
    }
    if (model.getGame() != null) {
      databaseStatement.bindLong(2, model.getGame().getId());
    } else {
      databaseStatement.bindNull(2);
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      NGContent_NGGame model, int start) {
    // Every index is offset by start, so with start 0 the three values land on placeholders 1 to 3
    // in the insert query's column order.
    if (model.getContent() != null) {
      databaseStatement.bindLong(start + 1, model.getContent().getId());
    } else {
      databaseStatement.bindNull(start + 1);
    }
    if (model.getGame() != null) {
      databaseStatement.bindLong(start + 2, model.getGame().getId());
    } else {
      databaseStatement.bindNull(start + 2);
    }
    databaseStatement.bindNumberOrNull(start + 3, model.getSortOrder());
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      NGContent_NGGame model) {
    if (model.getContent() != null) {
      contentValues.put("`contentId`", model.getContent().getId());
    } else {
      contentValues.putNull("`contentId`");
    }
    if (model.getGame() != null) {
      contentValues.put("`gameId`", model.getGame().getId());
    } else {
      contentValues.putNull("`gameId`");
    }
    // sortOrder is put without a null check, so a null value is stored as NULL.
    contentValues.put("`sortOrder`", model.getSortOrder());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      NGContent_NGGame model) {
    // Placeholders 1 to 3 fill the SET list and 4 to 5 repeat the current ids for the WHERE
    // clause. If the model's content or game changed after loading, the update looks for the new
    // pair, not the old one.
    if (model.getContent() != null) {
      databaseStatement.bindLong(1, model.getContent().getId());
    } else {
      databaseStatement.bindNull(1);
    }
    if (model.getGame() != null) {
      databaseStatement.bindLong(2, model.getGame().getId());
    } else {
      databaseStatement.bindNull(2);
    }
    databaseStatement.bindNumberOrNull(3, model.getSortOrder());
    if (model.getContent() != null) {
      databaseStatement.bindLong(4, model.getContent().getId());
    } else {
      databaseStatement.bindNull(4);
    }
    if (model.getGame() != null) {
      databaseStatement.bindLong(5, model.getGame().getId());
    } else {
      databaseStatement.bindNull(5);
    }
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Content_Game`(`contentId`,`gameId`,`sortOrder`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Content_Game` SET `contentId`=?,`gameId`=?,`sortOrder`=? WHERE `contentId`=? AND `gameId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Content_Game` WHERE `contentId`=? AND `gameId`=?";
  }

  @Override
  public final boolean exists(NGContent_NGGame model, DatabaseWrapper wrapper) {
    // Counts rows matching both key columns and reports whether any exist.
    return SQLite.selectCountOf()
    .from(NGContent_NGGame.class).where(getPrimaryConditionClause(model)).hasData(wrapper );
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NGContent_NGGame model) {
    // A missing side still adds a condition with a null argument rather than being skipped, so the
    // clause always has two parts.
    OperatorGroup clause = OperatorGroup.clause();
    if (model.getContent() != null) {
      clause.and(contentId.eq(model.getContent().getId()));
    } else {
      clause.and(contentId.eq((IConditional) null));
    }
    if (model.getGame() != null) {
      clause.and(gameId.eq(model.getGame().getId()));
    } else {
      clause.and(gameId.eq((IConditional) null));
    }
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The composite key makes each content/game pair unique. The referenced table names are looked
    // up at call time through FlowManager, and both foreign keys take no action on update or
    // delete.
    return "CREATE TABLE IF NOT EXISTS `Content_Game`(`contentId` INTEGER, `gameId` INTEGER, `sortOrder` INTEGER, PRIMARY KEY(`contentId`, `gameId`), FOREIGN KEY(`contentId`) REFERENCES "
      + FlowManager.getTableName(NGContent.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`gameId`) REFERENCES "
      + FlowManager.getTableName(NGGame.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NGContent_NGGame model) {
    // getColumnIndex returns -1 when the cursor lacks the column, which, like a NULL value, sets
    // the content to null.
    int index_contentId = cursor.getColumnIndex("contentId");
    if (index_contentId != -1 && !cursor.isNull(index_contentId)) {
      // An empty where() is handed to the loader together with the cursor, the column index and
      // the content table's Id property.
      Where<NGContent> query = SQLite.select()
      .from(NGContent.class).where();
      // loads the referenced model by the id stored in the column
      model.setContent((NGContent) ForeignKeyLoader.loadSingle(cursor,index_contentId,NGContent_Table.Id,query));
    } else {
      model.setContent(null);
    }
    int index_gameId = cursor.getColumnIndex("gameId");
    if (index_gameId != -1 && !cursor.isNull(index_gameId)) {
      Where<NGGame> query = SQLite.select()
      .from(NGGame.class).where();
      model.setGame((NGGame) ForeignKeyLoader.loadSingle(cursor,index_gameId,NGGame_Table.Id,query));
    } else {
      model.setGame(null);
    }
    // A missing or NULL sortOrder column yields null rather than a number.
    model.setSortOrder(cursor.getIntOrDefault("sortOrder",null ));
  }

  @Override
  public final NGContent_NGGame newInstance() {
    return new NGContent_NGGame();
  }
}
