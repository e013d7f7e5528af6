/*
 * Maps NGInternationalText objects to the InternationalText SQLite table through DBFlow's
 * ModelAdapter. Property constants name the four columns, SQL strings define the table and its
 * statements, bind methods fill placeholders from a model, and loadFromCursor copies a row back. A
 * row is identified by the pair of Id and language, so one Id can hold one text per language. The
 * update, delete, exists and primary-clause code all bind both key values. The positional binds
 * depend on the column order shared by ALL_COLUMN_PROPERTIES and the SQL strings.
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

public final class NGInternationalText_Table extends ModelAdapter<NGInternationalText> {
    public static final Property<Integer> Id = new Property<>(NGInternationalText.class, "Id");

    public static final Property<String> language = new Property<>(NGInternationalText.class, "language");

    public static final Property<String> text = new Property<>(NGInternationalText.class, "text");

    public static final Property<String> textNormalized = new Property<>(NGInternationalText.class, "textNormalized");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id, language, text, textNormalized};

    public NGInternationalText_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // The composite key allows the same Id under different languages. text and textNormalized
        // use NOCASE, so SQLite comparisons on them ignore ASCII letter case, for example 'Hello'
        // equals 'hello'.
        return "CREATE TABLE IF NOT EXISTS `InternationalText`(`Id` INTEGER, `language` TEXT, `text` TEXT COLLATE NOCASE, `textNormalized` TEXT COLLATE NOCASE, PRIMARY KEY(`Id`, `language`))";
    }

    @Override
    public final String getTableName() {
        return "`InternationalText`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Normalizes plain and backticked names to the same form; anything other than the four
        // columns throws.
        String quoted = QueryBuilder.quoteIfNeeded(columnName);
        switch (quoted) {
            case "`Id`": {
                return Id;
            }
            case "`language`": {
                return language;
            }
            case "`text`": {
                return text;
            }
            case "`textNormalized`": {
                return textNormalized;
            }
            default:throw new IllegalArgumentException("Invalid column name passed. Ensure you are " +
            "calling the correct table's column");
        }
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Placeholders 5 and 6 are the key pair (Id, language) for the WHERE clause. Since both
        // key columns also appear in SET, an update writes the same key values back.
        return "UPDATE `InternationalText` SET `Id`=?,`language`=?,`text`=?,`textNormalized`=? WHERE `Id`=? AND `language`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `InternationalText`(`Id`,`language`,`text`,`textNormalized`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `InternationalText` WHERE `Id`=? AND `language`=?";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NGInternationalText model, int start) {
        statement.bindLong(start + 1, model.getId());
        // A null language, text or textNormalized is bound as SQL NULL rather than as a string.
        statement.bindStringOrNull(start + 2, model.getLanguage());
        statement.bindStringOrNull(start + 3, model.getText());
        statement.bindStringOrNull(start + 4, model.getTextNormalized());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, NGInternationalText model) {
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getLanguage());
        statement.bindStringOrNull(3, model.getText());
        statement.bindStringOrNull(4, model.getTextNormalized());
        // Positions 5 and 6 repeat the key in the order of the WHERE clause, Id first and then
        // language.
        statement.bindLong(5, model.getId());
        statement.bindStringOrNull(6, model.getLanguage());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, NGInternationalText model) {
        // Id then language, matching the order of the DELETE statement's WHERE clause.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getLanguage());
    }

    @Override
    public final void bindToInsertValues(ContentValues values, NGInternationalText model) {
        values.put("`Id`", model.getId());
        values.put("`language`", model.getLanguage());
        values.put("`text`", model.getText());
        values.put("`textNormalized`", model.getTextNormalized());
    }

    @Override
    public final boolean exists(NGInternationalText model, DatabaseWrapper wrapper) {
        // Counts rows matching both key parts and lets hasData report whether one exists.
        return SQLite.selectCountOf()
            .from(NGInternationalText.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final Class<NGInternationalText> getModelClass() {
        return NGInternationalText.class;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NGInternationalText model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(Id.eq(model.getId()));
        // Both key parts are ANDed, matching PRIMARY KEY(`Id`, `language`). For example, Id 7 with
        // "en" and Id 7 with "de" are separate rows.
        clause.and(language.eq(model.getLanguage()));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, NGInternationalText model) {
        // Each column falls back to the cursor's default when it is absent from the result or
        // NULL.
        model.setId(cursor.getIntOrDefault("Id"));
        model.setLanguage(cursor.getStringOrDefault("language"));
        model.setText(cursor.getStringOrDefault("text"));
        model.setTextNormalized(cursor.getStringOrDefault("textNormalized"));
    }

    @Override
    public final NGInternationalText newInstance() {
        // Supplies the blank instance that loadFromCursor then fills.
        return new NGInternationalText();
    }
}
