/*
 * Maps NGGroup objects to rows of the `Group` table: ten columns keyed by Id, with exhibitionId
 * pointing at the Id column of the NGExhibition table. Insert, update and ContentValues binding
 * read the model through getters, except for the four flag columns, which are read straight from
 * the fields int_flag through int_flag4. loadFromCursor writes them back the same way. Only Id
 * forms the primary key, so getPrimaryConditionClause, exists, the update's WHERE and the delete
 * all match on it alone. Placeholder positions in every binding method follow the column order of
 * ALL_COLUMN_PROPERTIES and the SQL strings, so a column change has to be made in all of them
 * together.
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

public final class NGGroup_Table extends ModelAdapter<NGGroup> {
	/**
	 * The database conversion for field [Id].
	 */
	public static final Property<Integer> Id = new Property<>(NGGroup.class, "Id");

	/**
	 * The database conversion for field [type].
	 */
	public static final Property<String> type = new Property<>(NGGroup.class, "type");

	/**
	 * The database conversion for field [createdOn].
	 */
	public static final Property<Long> createdOn = new Property<>(NGGroup.class, "createdOn");

	/**
	 * The database conversion for field [lastModified].
	 */
	public static final Property<Long> lastModified = new Property<>(NGGroup.class, "lastModified");

	/**
	 * The database conversion for field [modifiedBy].
	 */
	public static final Property<String> modifiedBy = new Property<>(NGGroup.class, "modifiedBy");

	/**
	 * The database conversion for field [int_flag].
	 */
	public static final Property<Integer> flag1 = new Property<>(NGGroup.class, "flag1");

	/**
	 * The database conversion for field [int_flag2].
	 */
	public static final Property<Integer> flag2 = new Property<>(NGGroup.class, "flag2");

	/**
	 * The database conversion for field [int_flag3].
	 */
	public static final Property<Integer> flag3 = new Property<>(NGGroup.class, "flag3");

	/**
	 * The database conversion for field [int_flag4].
	 */
	public static final Property<Integer> flag4 = new Property<>(NGGroup.class, "flag4");

	/**
	 * The database conversion for field [exhibitionId].
	 */
	public static final Property<Integer> exhibitionId = new Property<>(NGGroup.class, "exhibitionId");

	/**
	 * This order sets the placeholder positions: Id is 1, the four flags are 6 to 9, and
	 * exhibitionId is 10.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES =
			new IProperty[]{Id, type, createdOn, lastModified, modifiedBy, flag1, flag2, flag3, flag4, exhibitionId};

	public NGGroup_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<NGGroup> getModelClass() {
		return NGGroup.class;
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final Property getProperty(String columnName) {
		// quoteIfNeeded wraps a bare name in backticks, so "exhibitionId" becomes "`exhibitionId`"
		// and returns the exhibitionId property. A name from another table throws.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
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
			case "`flag1`":
				return flag1;
			case "`flag2`":
				return flag2;
			case "`flag3`":
				return flag3;
			case "`flag4`":
				return flag4;
			case "`exhibitionId`":
				return exhibitionId;
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@Override
	public final String getTableName() {
		// The backticks are required because GROUP is an SQL keyword. Without them, statements
		// that name this table would not parse.
		return "`Group`";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `Group`(`Id`,`type`,`createdOn`,`lastModified`,`modifiedBy`,`flag1`,`flag2`,`flag3`,`flag4`,`exhibitionId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		// Eleven placeholders: the ten column values in declaration order, then the Id for the
		// WHERE clause.
		return "UPDATE `Group` SET `Id`=?,`type`=?,`createdOn`=?,`lastModified`=?,`modifiedBy`=?,`flag1`=?,`flag2`=?,`flag3`=?,`flag4`=?,`exhibitionId`=? WHERE `Id`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `Group` WHERE `Id`=?";
	}

	@Override
	public final String getCreationQuery() {
		// Only exhibitionId carries a foreign key, and its target table name is fetched from
		// FlowManager when the string is built. IF NOT EXISTS leaves an existing table untouched.
		return "CREATE TABLE IF NOT EXISTS `Group`(`Id` INTEGER, `type` TEXT, `createdOn` INTEGER, `lastModified` INTEGER, `modifiedBy` TEXT, `flag1` INTEGER, `flag2` INTEGER, `flag3` INTEGER, `flag4` INTEGER, `exhibitionId` INTEGER, PRIMARY KEY(`Id`), FOREIGN KEY(`exhibitionId`) REFERENCES " + FlowManager.getTableName(NGExhibition.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, NGGroup model, int start) {
		// Positions run from 1+start to 10+start. With start 0, Id binds to 1 and exhibitionId to
		// 10.
		statement.bindLong(1 + start, model.getId());
		// bindStringOrNull binds NULL when the type string is null, so a model without a type
		// still inserts.
		statement.bindStringOrNull(2 + start, model.getType());
		statement.bindLong(3 + start, model.getCreatedOn());
		statement.bindLong(4 + start, model.getLastModified());
		statement.bindStringOrNull(5 + start, model.getModifiedBy());
		// The flags are read from fields rather than getters, and each int is widened to long for
		// bindLong.
		statement.bindLong(6 + start, model.int_flag);
		statement.bindLong(7 + start, model.int_flag2);
		statement.bindLong(8 + start, model.int_flag3);
		statement.bindLong(9 + start, model.int_flag4);
		// A missing exhibition binds NULL instead of calling getId() on null. Otherwise only the
		// exhibition's Id is stored.
		if (model.getExhibitionId() != null) {
			statement.bindLong(10 + start, model.getExhibitionId().getId());
		} else {
			statement.bindNull(10 + start);
		}

	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, NGGroup model) {
		statement.bindLong(1, model.getId());
		statement.bindStringOrNull(2, model.getType());
		statement.bindLong(3, model.getCreatedOn());
		statement.bindLong(4, model.getLastModified());
		statement.bindStringOrNull(5, model.getModifiedBy());
		statement.bindLong(6, model.int_flag);
		statement.bindLong(7, model.int_flag2);
		statement.bindLong(8, model.int_flag3);
		statement.bindLong(9, model.int_flag4);
		if (model.getExhibitionId() != null) {
			statement.bindLong(10, model.getExhibitionId().getId());
		} else {
			statement.bindNull(10);
		}

		// Placeholder 11 is the WHERE Id, bound from the same getId() as position 1.
		statement.bindLong(11, model.getId());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, NGGroup model) {
		// Only the Id is bound, matching the single placeholder in the delete query.
		statement.bindLong(1, model.getId());
	}

	@Override
	public final void bindToInsertValues(ContentValues contentValues, NGGroup model) {
		// The keys carry backticks to match the quoted column names. ContentValues.put picks the
		// overload for each value's type.
		contentValues.put("`Id`", model.getId());
		contentValues.put("`type`", model.getType());
		contentValues.put("`createdOn`", model.getCreatedOn());
		contentValues.put("`lastModified`", model.getLastModified());
		contentValues.put("`modifiedBy`", model.getModifiedBy());
		contentValues.put("`flag1`", model.int_flag);
		contentValues.put("`flag2`", model.int_flag2);
		contentValues.put("`flag3`", model.int_flag3);
		contentValues.put("`flag4`", model.int_flag4);
		if (model.getExhibitionId() != null) {
			contentValues.put("`exhibitionId`", model.getExhibitionId().getId());
		} else {
			contentValues.putNull("`exhibitionId`");
		}

	}

	@Override
	public final boolean exists(NGGroup model, DatabaseWrapper wrapper) {
		return SQLite.selectCountOf()
				.from(NGGroup.class)
				.where(getPrimaryConditionClause(model))
				.hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(NGGroup model) {
		OperatorGroup clause = OperatorGroup.clause();
		// A single-column key, so the clause holds one equality and no null branch is needed.
		clause.and(Id.eq(model.getId()));
		return clause;
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, NGGroup model) {
		// FlowCursor's OrDefault getters return the type's default when the column is missing or
		// NULL. For example, a cursor without flag3 leaves int_flag3 at 0, and one without type
		// sets type to null.
		model.setId(cursor.getIntOrDefault("Id"));
		model.setType(cursor.getStringOrDefault("type"));
		model.setCreatedOn(cursor.getLongOrDefault("createdOn"));
		model.setLastModified(cursor.getLongOrDefault("lastModified"));
		model.setModifiedBy(cursor.getStringOrDefault("modifiedBy"));
		model.int_flag = cursor.getIntOrDefault("flag1");
		model.int_flag2 = cursor.getIntOrDefault("flag2");
		model.int_flag3 = cursor.getIntOrDefault("flag3");
		model.int_flag4 = cursor.getIntOrDefault("flag4");
		// A missing column (index -1) or a NULL value sets the exhibition to null. Otherwise
		// ForeignKeyLoader gets the column, NGExhibition_Table.Id and an unconditioned select on
		// NGExhibition, and its result is cast to NGExhibition.
		int indexexhibitionId = cursor.getColumnIndex("exhibitionId");
		if (indexexhibitionId != -1 && !cursor.isNull(indexexhibitionId)) {
			// Load the referenced field: exhibitionId
			Where where = SQLite.select()
					.from(NGExhibition.class)
					.where();
			model.setExhibitionId((NGExhibition) ForeignKeyLoader.loadSingle(cursor, indexexhibitionId, NGExhibition_Table.Id, where));
		} else {
			model.setExhibitionId(null);
		}

	}

	@Override
	public final NGGroup newInstance() {
		return new NGGroup();
	}
}
