/*
 * Maps NGStation objects to and from rows of the SQLite table `Station` for the DBFlow ORM. Static
 * Property constants name each column for typed queries, while the SQL strings, the bind methods
 * and loadFromCursor all walk the columns in one shared order, so a column's place in the INSERT
 * or UPDATE text must match its bind index. Writes go through bindToInsertStatement,
 * bindToInsertValues or bindToUpdateStatement; reads go through newInstance followed by
 * loadFromCursor. The parentId, exhibitionId and beaconId columns store only the Id of a related
 * station, exhibition or beacon, and reading them hands the cursor to ForeignKeyLoader to rebuild
 * the related object.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import util.ForeignKeyLoader;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Adapter for NGStation that declares no instance fields of its own; everything it adds beyond
 * ModelAdapter is the static column constants and fixed SQL strings, so one instance can serve
 * every station row of its database.
 */
public final class NGStation_Table extends ModelAdapter<NGStation> {
    /**
     * Primary key column. getPrimaryConditionClause compares it with the model's Id, and
     * loadFromCursor also passes it to ForeignKeyLoader as the target key for parentId, because
     * parent stations live in this same table.
     */
    public static final Property<Integer> Id = new Property<Integer>((Class<?>) NGStation.class, "Id");

    public static final Property<String> type = new Property<String>((Class<?>) NGStation.class, "type");

    public static final Property<Long> createdOn = new Property<Long>((Class<?>) NGStation.class, "createdOn");

    public static final Property<Long> lastModified = new Property<Long>((Class<?>) NGStation.class, "lastModified");

    public static final Property<String> modifiedBy = new Property<String>((Class<?>) NGStation.class, "modifiedBy");

    public static final Property<String> code = new Property<String>((Class<?>) NGStation.class, "code");

    public static final Property<Integer> number = new Property<Integer>((Class<?>) NGStation.class, "number");

    public static final Property<String> inventoryNumber = new Property<String>((Class<?>) NGStation.class, "inventoryNumber");

    /**
     * Declared TEXT COLLATE NOCASE in getCreationQuery, so SQLite comparisons on this column
     * ignore ASCII case: a filter for 'inv-12' matches a stored 'INV-12'.
     */
    public static final Property<String> inventoryNumberNormalized = new Property<String>((Class<?>) NGStation.class, "inventoryNumberNormalized");

    public static final Property<String> inventoryNumberCombined = new Property<String>((Class<?>) NGStation.class, "inventoryNumberCombined");

    public static final Property<String> inventoryNumberPraefix = new Property<String>((Class<?>) NGStation.class, "inventoryNumberPraefix");

    public static final Property<String> room = new Property<String>((Class<?>) NGStation.class, "room");

    public static final Property<String> labelInternal = new Property<String>((Class<?>) NGStation.class, "labelInternal");

    public static final Property<String> genericField = new Property<String>((Class<?>) NGStation.class, "genericField");

    /**
     * Column flag1 maps to the model's field int_flag, without a digit, while flag2 to flag6 map
     * to int_flag2 to int_flag6; the bind methods and loadFromCursor read and write these fields
     * directly rather than through accessors.
     */
    public static final Property<Integer> flag1 = new Property<Integer>((Class<?>) NGStation.class, "flag1");

    public static final Property<Integer> flag2 = new Property<Integer>((Class<?>) NGStation.class, "flag2");

    public static final Property<Integer> flag3 = new Property<Integer>((Class<?>) NGStation.class, "flag3");

    public static final Property<Integer> flag4 = new Property<Integer>((Class<?>) NGStation.class, "flag4");

    public static final Property<Integer> flag5 = new Property<Integer>((Class<?>) NGStation.class, "flag5");

    public static final Property<Integer> flag6 = new Property<Integer>((Class<?>) NGStation.class, "flag6");

    /**
     * Stored as REAL but held as Float: writes widen the model's value with bindDouble and reads
     * narrow it back with getFloatOrDefault, so only float precision, roughly seven significant
     * digits, survives a round trip.
     */
    public static final Property<Float> geoLatitude = new Property<Float>((Class<?>) NGStation.class, "geoLatitude");

    public static final Property<Float> geoLongitude = new Property<Float>((Class<?>) NGStation.class, "geoLongitude");

    public static final Property<Integer> mapX = new Property<Integer>((Class<?>) NGStation.class, "mapX");

    public static final Property<Integer> mapY = new Property<Integer>((Class<?>) NGStation.class, "mapY");

    public static final Property<String> mapId = new Property<String>((Class<?>) NGStation.class, "mapId");

    public static final Property<Integer> creatorNameId = new Property<Integer>((Class<?>) NGStation.class, "creatorNameId");

    public static final Property<Integer> creationPlaceId = new Property<Integer>((Class<?>) NGStation.class, "creationPlaceId");

    public static final Property<Integer> creationDateId = new Property<Integer>((Class<?>) NGStation.class, "creationDateId");

    public static final Property<String> creationPlaceNormalized = new Property<String>((Class<?>) NGStation.class, "creationPlaceNormalized");

    public static final Property<String> creatorBirth = new Property<String>((Class<?>) NGStation.class, "creatorBirth");

    public static final Property<String> creatorBirthNormalized = new Property<String>((Class<?>) NGStation.class, "creatorBirthNormalized");

    public static final Property<String> creatorDeath = new Property<String>((Class<?>) NGStation.class, "creatorDeath");

    public static final Property<String> creatorDeathNormalized = new Property<String>((Class<?>) NGStation.class, "creatorDeathNormalized");

    public static final Property<String> creationDateNormalized = new Property<String>((Class<?>) NGStation.class, "creationDateNormalized");

    /**
     * The one numeric column written with bindNumberOrNull and read with a null default, so a
     * model whose flag mask is null stores NULL and reads back null instead of 0.
     */
    public static final Property<Integer> flagMask = new Property<Integer>((Class<?>) NGStation.class, "flagMask");

    /**
     * Foreign key onto this same `Station` table. The model exposes it as a parent NGStation
     * object rather than a number; writes store that parent's Id, or NULL when there is no parent.
     */
    public static final Property<Integer> parentId = new Property<Integer>((Class<?>) NGStation.class, "parentId");

    /**
     * Foreign key to the exhibition table; written from getParentExhibition().getId() and rebuilt
     * on read through ForeignKeyLoader with NGExhibition_Table.Id as the key.
     */
    public static final Property<Integer> exhibitionId = new Property<Integer>((Class<?>) NGStation.class, "exhibitionId");

    public static final Property<String> referenceId = new Property<String>((Class<?>) NGStation.class, "referenceId");

    /**
     * Foreign key to the beacon table; written from getBeacon().getId() and rebuilt on read with
     * NGBeacon_Table.Id as the key.
     */
    public static final Property<Integer> beaconId = new Property<Integer>((Class<?>) NGStation.class, "beaconId");

    /**
     * Unlike parentId, exhibitionId and beaconId, this column and the TextId and
     * genericMultiLangField Id columns carry no FOREIGN KEY clause; they are written with
     * bindLong, which has no NULL path.
     */
    public static final Property<Integer> titleId = new Property<Integer>((Class<?>) NGStation.class, "titleId");

    public static final Property<Integer> parentSortOrder = new Property<Integer>((Class<?>) NGStation.class, "parentSortOrder");

    public static final Property<Integer> genericMultiLangField1Id = new Property<Integer>((Class<?>) NGStation.class, "genericMultiLangField1Id");

    public static final Property<Integer> genericMultiLangField2Id = new Property<Integer>((Class<?>) NGStation.class, "genericMultiLangField2Id");

    public static final Property<Integer> genericMultiLangField3Id = new Property<Integer>((Class<?>) NGStation.class, "genericMultiLangField3Id");

    public static final Property<Integer> genericMultiLangField4Id = new Property<Integer>((Class<?>) NGStation.class, "genericMultiLangField4Id");

    public static final Property<Integer> genericMultiLangField5Id = new Property<Integer>((Class<?>) NGStation.class, "genericMultiLangField5Id");

    public static final Property<Integer> genericMultiLangField6Id = new Property<Integer>((Class<?>) NGStation.class, "genericMultiLangField6Id");

    public static final Property<Integer> copyrightTextId = new Property<Integer>((Class<?>) NGStation.class, "copyrightTextId");

    public static final Property<Integer> longTextId = new Property<Integer>((Class<?>) NGStation.class, "longTextId");

    public static final Property<Integer> locationTextId = new Property<Integer>((Class<?>) NGStation.class, "locationTextId");

    public static final Property<Integer> shortTextId = new Property<Integer>((Class<?>) NGStation.class, "shortTextId");

    /**
     * Holds the model's century: written from getCentury and read back through setCentury. Its
     * NOCASE collation makes filters on it case-insensitive.
     */
    public static final Property<String> choice1 = new Property<String>((Class<?>) NGStation.class, "choice1");

    /**
     * Holds the model's material and technique, written from getMaterialAndTechnique and read back
     * through setMaterialAndTechnique; also NOCASE.
     */
    public static final Property<String> choice2 = new Property<String>((Class<?>) NGStation.class, "choice2");

    /**
     * Every column in the same order as the INSERT and UPDATE column lists and bind indexes 1 to
     * 53. Adding a column means extending this array, both statement strings, getCreationQuery,
     * getProperty, the three bind methods and loadFromCursor together.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{Id, type, createdOn, lastModified, modifiedBy, code, number, inventoryNumber, inventoryNumberNormalized, inventoryNumberCombined, inventoryNumberPraefix, room, labelInternal, genericField, flag1, flag2, flag3, flag4, flag5, flag6, geoLatitude, geoLongitude, mapX, mapY, mapId, creatorNameId, creationPlaceId, creationDateId, creationPlaceNormalized, creatorBirth, creatorBirthNormalized, creatorDeath, creatorDeathNormalized, creationDateNormalized, flagMask, parentId, exhibitionId, referenceId, beaconId, titleId, parentSortOrder, genericMultiLangField1Id, genericMultiLangField2Id, genericMultiLangField3Id, genericMultiLangField4Id, genericMultiLangField5Id, genericMultiLangField6Id, copyrightTextId, longTextId, locationTextId, shortTextId, choice1, choice2};

    /**
     * Hands the database definition to ModelAdapter; the adapter keeps nothing else from it.
     */
    public NGStation_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * what every later caller sees.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Insert SQL with one placeholder per column. bindToInsertStatement fills them with a start
     * offset, so for start 0 the Id lands on placeholder 1 and choice2 on 53.
     */
    @Override
    public final String getCompiledStatementQuery() {
        // The statement has no conflict clause, so with an Id that already exists in the table it
        // fails on the primary key instead of replacing the row.
        return "INSERT INTO `Station`(`Id`,`type`,`createdOn`,`lastModified`,`modifiedBy`,`code`,`number`,`inventoryNumber`,`inventoryNumberNormalized`,`inventoryNumberCombined`,`inventoryNumberPraefix`,`room`,`labelInternal`,`genericField`,`flag1`,`flag2`,`flag3`,`flag4`,`flag5`,`flag6`,`geoLatitude`,`geoLongitude`,`mapX`,`mapY`,`mapId`,`creatorNameId`,`creationPlaceId`,`creationDateId`,`creationPlaceNormalized`,`creatorBirth`,`creatorBirthNormalized`,`creatorDeath`,`creatorDeathNormalized`,`creationDateNormalized`,`flagMask`,`parentId`,`exhibitionId`,`referenceId`,`beaconId`,`titleId`,`parentSortOrder`,`genericMultiLangField1Id`,`genericMultiLangField2Id`,`genericMultiLangField3Id`,`genericMultiLangField4Id`,`genericMultiLangField5Id`,`genericMultiLangField6Id`,`copyrightTextId`,`longTextId`,`locationTextId`,`shortTextId`,`choice1`,`choice2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Schema for `Station`: Id is the INTEGER primary key, several text columns use NOCASE
     * collation, and three columns are foreign keys. IF NOT EXISTS makes a repeat call a no-op,
     * which also means columns added to this string never reach a table that already exists.
     */
    @Override
    public final String getCreationQuery() {
        // Foreign key targets come from FlowManager.getTableName when this runs, so NGStation,
        // NGExhibition and NGBeacon must be known to the library by then. ON DELETE NO ACTION
        // means deleting a referenced exhibition, beacon or parent station neither cascades nor
        // nulls these columns; with SQLite foreign key enforcement on, such a delete fails
        // instead.
        return "CREATE TABLE IF NOT EXISTS `Station`(`Id` INTEGER, `type` TEXT, `createdOn` INTEGER, `lastModified` INTEGER, `modifiedBy` TEXT, `code` TEXT, `number` INTEGER, `inventoryNumber` TEXT, `inventoryNumberNormalized` TEXT COLLATE NOCASE, `inventoryNumberCombined` TEXT, `inventoryNumberPraefix` TEXT, `room` TEXT, `labelInternal` TEXT, `genericField` TEXT, `flag1` INTEGER, `flag2` INTEGER, `flag3` INTEGER, `flag4` INTEGER, `flag5` INTEGER, `flag6` INTEGER, `geoLatitude` REAL, `geoLongitude` REAL, `mapX` INTEGER, `mapY` INTEGER, `mapId` TEXT, `creatorNameId` INTEGER, `creationPlaceId` INTEGER, `creationDateId` INTEGER, `creationPlaceNormalized` TEXT COLLATE NOCASE, `creatorBirth` TEXT, `creatorBirthNormalized` TEXT COLLATE NOCASE, `creatorDeath` TEXT COLLATE NOCASE, `creatorDeathNormalized` TEXT COLLATE NOCASE, `creationDateNormalized` TEXT COLLATE NOCASE, `flagMask` INTEGER, `parentId` INTEGER, `exhibitionId` INTEGER, `referenceId` TEXT, `beaconId` INTEGER, `titleId` INTEGER, `parentSortOrder` INTEGER, `genericMultiLangField1Id` INTEGER, `genericMultiLangField2Id` INTEGER, `genericMultiLangField3Id` INTEGER, `genericMultiLangField4Id` INTEGER, `genericMultiLangField5Id` INTEGER, `genericMultiLangField6Id` INTEGER, `copyrightTextId` INTEGER, `longTextId` INTEGER, `locationTextId` INTEGER, `shortTextId` INTEGER, `choice1` TEXT COLLATE NOCASE, `choice2` TEXT COLLATE NOCASE, PRIMARY KEY(`Id`), FOREIGN KEY(`parentId`) REFERENCES " + FlowManager.getTableName(NGStation.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`exhibitionId`) REFERENCES " + FlowManager.getTableName(NGExhibition.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`beaconId`) REFERENCES " + FlowManager.getTableName(NGBeacon.class) + "(`Id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * Deletes by primary key only; bindToDeleteStatement fills the single placeholder with the
     * model's Id, so no other field of the model affects which row goes.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Station` WHERE `Id`=?";
    }

    @Override
    public final Class<NGStation> getModelClass() {
        return NGStation.class;
    }

    /**
     * Resolves a column name to its Property constant, for callers that know columns only by name.
     */
    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both "flag1" and "`flag1`" reach the
        // case "`flag1`". The match stays case-sensitive: "ID" or "Flag1" fall through to the
        // default and throw.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            // Case order carries no meaning; only the exact quoted spelling does, and each entry
            // of ALL_COLUMN_PROPERTIES has exactly one case here.
            case "`modifiedBy`": {
                return modifiedBy;
            }
            case "`flag1`": {
                return flag1;
            }
            case "`flag2`": {
                return flag2;
            }
            case "`flag3`": {
                return flag3;
            }
            case "`flag4`": {
                return flag4;
            }
            case "`flag5`": {
                return flag5;
            }
            case "`flag6`": {
                return flag6;
            }
            case "`mapId`": {
                return mapId;
            }
            case "`creationPlaceId`": {
                return creationPlaceId;
            }
            case "`genericField`": {
                return genericField;
            }
            case "`creatorDeathNormalized`": {
                return creatorDeathNormalized;
            }
            case "`code`": {
                return code;
            }
            case "`mapX`": {
                return mapX;
            }
            case "`mapY`": {
                return mapY;
            }
            case "`genericMultiLangField1Id`": {
                return genericMultiLangField1Id;
            }
            case "`genericMultiLangField2Id`": {
                return genericMultiLangField2Id;
            }
            case "`genericMultiLangField3Id`": {
                return genericMultiLangField3Id;
            }
            case "`genericMultiLangField4Id`": {
                return genericMultiLangField4Id;
            }
            case "`genericMultiLangField5Id`": {
                return genericMultiLangField5Id;
            }
            case "`genericMultiLangField6Id`": {
                return genericMultiLangField6Id;
            }
            case "`room`": {
                return room;
            }
            case "`type`": {
                return type;
            }
            case "`labelInternal`": {
                return labelInternal;
            }
            case "`creationPlaceNormalized`": {
                return creationPlaceNormalized;
            }
            case "`parentSortOrder`": {
                return parentSortOrder;
            }
            case "`geoLongitude`": {
                return geoLongitude;
            }
            case "`creatorNameId`": {
                return creatorNameId;
            }
            case "`lastModified`": {
                return lastModified;
            }
            case "`creatorBirth`": {
                return creatorBirth;
            }
            case "`creatorDeath`": {
                return creatorDeath;
            }
            case "`inventoryNumberCombined`": {
                return inventoryNumberCombined;
            }
            // The key column is spelled with a capital I, so "id" or "`id`" does not match and
            // ends in the exception.
            case "`Id`": {
                return Id;
            }
            case "`choice1`": {
                return choice1;
            }
            case "`choice2`": {
                return choice2;
            }
            case "`beaconId`": {
                return beaconId;
            }
            // Foreign key columns resolve to their raw integer property, not to the related
            // object, so queries built from it compare stored Ids.
            case "`parentId`": {
                return parentId;
            }
            case "`copyrightTextId`": {
                return copyrightTextId;
            }
            case "`exhibitionId`": {
                return exhibitionId;
            }
            case "`createdOn`": {
                return createdOn;
            }
            case "`titleId`": {
                return titleId;
            }
            case "`inventoryNumberNormalized`": {
                return inventoryNumberNormalized;
            }
            case "`longTextId`": {
                return longTextId;
            }
            case "`locationTextId`": {
                return locationTextId;
            }
            case "`creationDateId`": {
                return creationDateId;
            }
            case "`flagMask`": {
                return flagMask;
            }
            case "`geoLatitude`": {
                return geoLatitude;
            }
            case "`creatorBirthNormalized`": {
                return creatorBirthNormalized;
            }
            case "`referenceId`": {
                return referenceId;
            }
            case "`inventoryNumber`": {
                return inventoryNumber;
            }
            case "`creationDateNormalized`": {
                return creationDateNormalized;
            }
            case "`inventoryNumberPraefix`": {
                return inventoryNumberPraefix;
            }
            case "`shortTextId`": {
                return shortTextId;
            }
            case "`number`": {
                return number;
            }
            // Any name that is not a column of `Station`, including one from another table, ends
            // here with IllegalArgumentException rather than a null result.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Returns the name already backtick-quoted, the form expected when it is spliced into SQL. The
     * statement strings in this class spell `Station` literally, so changing the table name means
     * changing them too.
     */
    @Override
    public final String getTableName() {
        return "`Station`";
    }

    /**
     * Sets every column, Id included, and picks the row by Id. bindToUpdateStatement binds the
     * same getId() to placeholder 1 and to the WHERE placeholder 54, so an update never moves a
     * row to a new Id: after a model's Id is changed, the update targets the row holding the new
     * Id and changes nothing if there is none.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Station` SET `Id`=?,`type`=?,`createdOn`=?,`lastModified`=?,`modifiedBy`=?,`code`=?,`number`=?,`inventoryNumber`=?,`inventoryNumberNormalized`=?,`inventoryNumberCombined`=?,`inventoryNumberPraefix`=?,`room`=?,`labelInternal`=?,`genericField`=?,`flag1`=?,`flag2`=?,`flag3`=?,`flag4`=?,`flag5`=?,`flag6`=?,`geoLatitude`=?,`geoLongitude`=?,`mapX`=?,`mapY`=?,`mapId`=?,`creatorNameId`=?,`creationPlaceId`=?,`creationDateId`=?,`creationPlaceNormalized`=?,`creatorBirth`=?,`creatorBirthNormalized`=?,`creatorDeath`=?,`creatorDeathNormalized`=?,`creationDateNormalized`=?,`flagMask`=?,`parentId`=?,`exhibitionId`=?,`referenceId`=?,`beaconId`=?,`titleId`=?,`parentSortOrder`=?,`genericMultiLangField1Id`=?,`genericMultiLangField2Id`=?,`genericMultiLangField3Id`=?,`genericMultiLangField4Id`=?,`genericMultiLangField5Id`=?,`genericMultiLangField6Id`=?,`copyrightTextId`=?,`longTextId`=?,`locationTextId`=?,`shortTextId`=?,`choice1`=?,`choice2`=? WHERE `Id`=?";
    }

    /**
     * Binds only the key for getDeleteStatementQuery; placeholder 1 is its WHERE `Id`=?.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, NGStation model) {
        databaseStatement.bindLong(1, model.getId());
    }

    /**
     * start is added to every index so the same binder can fill a statement whose station
     * placeholders begin after others; with start 0 they run 1 to 53. Null strings become NULL
     * through bindStringOrNull, while the numeric getters go through bindLong with no NULL path.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, NGStation model, int start) {
        databaseStatement.bindLong(1 + start, model.getId());
        databaseStatement.bindStringOrNull(2 + start, model.getType());
        databaseStatement.bindLong(3 + start, model.getCreatedOn());
        databaseStatement.bindLong(4 + start, model.getLastModified());
        databaseStatement.bindStringOrNull(5 + start, model.getModifiedBy());
        databaseStatement.bindStringOrNull(6 + start, model.getCode());
        databaseStatement.bindLong(7 + start, model.getNumber());
        databaseStatement.bindStringOrNull(8 + start, model.getInventoryNumber());
        databaseStatement.bindStringOrNull(9 + start, model.getInventoryNumberNormalized());
        databaseStatement.bindStringOrNull(10 + start, model.getInventoryNumberCombined());
        databaseStatement.bindStringOrNull(11 + start, model.getInventoryNumberPraefix());
        databaseStatement.bindStringOrNull(12 + start, model.getRoom());
        databaseStatement.bindStringOrNull(13 + start, model.getLabelInternal());
        databaseStatement.bindStringOrNull(14 + start, model.getGenericField());
        // flag1 to flag6 come from the model's fields, not getters; flag1 reads int_flag.
        databaseStatement.bindLong(15 + start, model.int_flag);
        databaseStatement.bindLong(16 + start, model.int_flag2);
        databaseStatement.bindLong(17 + start, model.int_flag3);
        databaseStatement.bindLong(18 + start, model.int_flag4);
        databaseStatement.bindLong(19 + start, model.int_flag5);
        databaseStatement.bindLong(20 + start, model.int_flag6);
        // The float coordinates are widened to double for the REAL columns; their precision stays
        // that of a float.
        databaseStatement.bindDouble(21 + start, model.getGeoLatitude());
        databaseStatement.bindDouble(22 + start, model.getGeoLongitude());
        databaseStatement.bindLong(23 + start, model.getMapX());
        databaseStatement.bindLong(24 + start, model.getMapY());
        databaseStatement.bindStringOrNull(25 + start, model.getMapId());
        databaseStatement.bindLong(26 + start, model.getCreatorNameId());
        databaseStatement.bindLong(27 + start, model.getCreationPlaceId());
        databaseStatement.bindLong(28 + start, model.getCreationDateId());
        databaseStatement.bindStringOrNull(29 + start, model.getCreationPlaceNormalized());
        databaseStatement.bindStringOrNull(30 + start, model.getCreatorBirth());
        databaseStatement.bindStringOrNull(31 + start, model.getCreatorBirthNormalized());
        databaseStatement.bindStringOrNull(32 + start, model.getCreatorDeath());
        databaseStatement.bindStringOrNull(33 + start, model.getCreatorDeathNormalized());
        databaseStatement.bindStringOrNull(34 + start, model.getCreationDateNormalized());
        // bindNumberOrNull binds NULL when the flag mask is null, which matches the null default
        // used by loadFromCursor.
        databaseStatement.bindNumberOrNull(35 + start, model.getFlagMask());
        // Only the parent's Id is written; the parent station object itself is not saved by this
        // method. With no parent, the column gets NULL rather than 0.
        if (model.getParentStation() != null) {
            databaseStatement.bindLong(36 + start, model.getParentStation().getId());
        } else {
            databaseStatement.bindNull(36 + start);
        }
        // Same rule as the parent station: the exhibition's Id, or NULL when none is set.
        if (model.getParentExhibition() != null) {
            databaseStatement.bindLong(37 + start, model.getParentExhibition().getId());
        } else {
            databaseStatement.bindNull(37 + start);
        }
        databaseStatement.bindStringOrNull(38 + start, model.getReferenceId());
        // Same rule for the beacon: its Id, or NULL when the model has no beacon.
        if (model.getBeacon() != null) {
            databaseStatement.bindLong(39 + start, model.getBeacon().getId());
        } else {
            databaseStatement.bindNull(39 + start);
        }
        databaseStatement.bindLong(40 + start, model.getTitleId());
        databaseStatement.bindLong(41 + start, model.getParentSortOrder());
        databaseStatement.bindLong(42 + start, model.getGenericMultiLangField1Id());
        databaseStatement.bindLong(43 + start, model.getGenericMultiLangField2Id());
        databaseStatement.bindLong(44 + start, model.getGenericMultiLangField3Id());
        databaseStatement.bindLong(45 + start, model.getGenericMultiLangField4Id());
        databaseStatement.bindLong(46 + start, model.getGenericMultiLangField5Id());
        databaseStatement.bindLong(47 + start, model.getGenericMultiLangField6Id());
        databaseStatement.bindLong(48 + start, model.getCopyrightTextId());
        databaseStatement.bindLong(49 + start, model.getLongTextId());
        databaseStatement.bindLong(50 + start, model.getLocationTextId());
        databaseStatement.bindLong(51 + start, model.getShortTextId());
        // choice1 and choice2 receive the century and the material-and-technique values; the
        // column names and model accessors differ, so the two must be changed together.
        databaseStatement.bindStringOrNull(52 + start, model.getCentury());
        databaseStatement.bindStringOrNull(53 + start, model.getMaterialAndTechnique());
    }

    /**
     * Same values as bindToInsertStatement, keyed by backtick-quoted column name instead of by
     * position, for callers working with Android ContentValues. A null string is put as a stored
     * NULL, and the three relation columns use putNull when the related object is absent.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, NGStation model) {
        contentValues.put("`Id`", model.getId());
        contentValues.put("`type`", model.getType());
        contentValues.put("`createdOn`", model.getCreatedOn());
        contentValues.put("`lastModified`", model.getLastModified());
        contentValues.put("`modifiedBy`", model.getModifiedBy());
        contentValues.put("`code`", model.getCode());
        contentValues.put("`number`", model.getNumber());
        contentValues.put("`inventoryNumber`", model.getInventoryNumber());
        contentValues.put("`inventoryNumberNormalized`", model.getInventoryNumberNormalized());
        contentValues.put("`inventoryNumberCombined`", model.getInventoryNumberCombined());
        contentValues.put("`inventoryNumberPraefix`", model.getInventoryNumberPraefix());
        contentValues.put("`room`", model.getRoom());
        contentValues.put("`labelInternal`", model.getLabelInternal());
        contentValues.put("`genericField`", model.getGenericField());
        // Fields again, not getters; key `flag1` takes int_flag.
        contentValues.put("`flag1`", model.int_flag);
        contentValues.put("`flag2`", model.int_flag2);
        contentValues.put("`flag3`", model.int_flag3);
        contentValues.put("`flag4`", model.int_flag4);
        contentValues.put("`flag5`", model.int_flag5);
        contentValues.put("`flag6`", model.int_flag6);
        contentValues.put("`geoLatitude`", model.getGeoLatitude());
        contentValues.put("`geoLongitude`", model.getGeoLongitude());
        contentValues.put("`mapX`", model.getMapX());
        contentValues.put("`mapY`", model.getMapY());
        contentValues.put("`mapId`", model.getMapId());
        contentValues.put("`creatorNameId`", model.getCreatorNameId());
        contentValues.put("`creationPlaceId`", model.getCreationPlaceId());
        contentValues.put("`creationDateId`", model.getCreationDateId());
        contentValues.put("`creationPlaceNormalized`", model.getCreationPlaceNormalized());
        contentValues.put("`creatorBirth`", model.getCreatorBirth());
        contentValues.put("`creatorBirthNormalized`", model.getCreatorBirthNormalized());
        contentValues.put("`creatorDeath`", model.getCreatorDeath());
        contentValues.put("`creatorDeathNormalized`", model.getCreatorDeathNormalized());
        contentValues.put("`creationDateNormalized`", model.getCreationDateNormalized());
        contentValues.put("`flagMask`", model.getFlagMask());
        // Relation columns hold the related object's Id; putNull keeps the key present with a NULL
        // value, so the column is explicitly cleared rather than left out.
        if (model.getParentStation() != null) {
            contentValues.put("`parentId`", model.getParentStation().getId());
        } else {
            contentValues.putNull("`parentId`");
        }
        if (model.getParentExhibition() != null) {
            contentValues.put("`exhibitionId`", model.getParentExhibition().getId());
        } else {
            contentValues.putNull("`exhibitionId`");
        }
        contentValues.put("`referenceId`", model.getReferenceId());
        if (model.getBeacon() != null) {
            contentValues.put("`beaconId`", model.getBeacon().getId());
        } else {
            contentValues.putNull("`beaconId`");
        }
        contentValues.put("`titleId`", model.getTitleId());
        contentValues.put("`parentSortOrder`", model.getParentSortOrder());
        contentValues.put("`genericMultiLangField1Id`", model.getGenericMultiLangField1Id());
        contentValues.put("`genericMultiLangField2Id`", model.getGenericMultiLangField2Id());
        contentValues.put("`genericMultiLangField3Id`", model.getGenericMultiLangField3Id());
        contentValues.put("`genericMultiLangField4Id`", model.getGenericMultiLangField4Id());
        contentValues.put("`genericMultiLangField5Id`", model.getGenericMultiLangField5Id());
        contentValues.put("`genericMultiLangField6Id`", model.getGenericMultiLangField6Id());
        contentValues.put("`copyrightTextId`", model.getCopyrightTextId());
        contentValues.put("`longTextId`", model.getLongTextId());
        contentValues.put("`locationTextId`", model.getLocationTextId());
        contentValues.put("`shortTextId`", model.getShortTextId());
        // Keys choice1 and choice2 take the century and material-and-technique values, as in the
        // statement binders.
        contentValues.put("`choice1`", model.getCentury());
        contentValues.put("`choice2`", model.getMaterialAndTechnique());
    }

    /**
     * Binds the SET placeholders 1 to 53 in the same order as bindToInsertStatement with start 0,
     * then the model's Id again at 54 for the WHERE clause. The order here must stay identical to
     * getUpdateStatementQuery.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, NGStation model) {
        databaseStatement.bindLong(1, model.getId());
        databaseStatement.bindStringOrNull(2, model.getType());
        databaseStatement.bindLong(3, model.getCreatedOn());
        databaseStatement.bindLong(4, model.getLastModified());
        databaseStatement.bindStringOrNull(5, model.getModifiedBy());
        databaseStatement.bindStringOrNull(6, model.getCode());
        databaseStatement.bindLong(7, model.getNumber());
        databaseStatement.bindStringOrNull(8, model.getInventoryNumber());
        databaseStatement.bindStringOrNull(9, model.getInventoryNumberNormalized());
        databaseStatement.bindStringOrNull(10, model.getInventoryNumberCombined());
        databaseStatement.bindStringOrNull(11, model.getInventoryNumberPraefix());
        databaseStatement.bindStringOrNull(12, model.getRoom());
        databaseStatement.bindStringOrNull(13, model.getLabelInternal());
        databaseStatement.bindStringOrNull(14, model.getGenericField());
        databaseStatement.bindLong(15, model.int_flag);
        databaseStatement.bindLong(16, model.int_flag2);
        databaseStatement.bindLong(17, model.int_flag3);
        databaseStatement.bindLong(18, model.int_flag4);
        databaseStatement.bindLong(19, model.int_flag5);
        databaseStatement.bindLong(20, model.int_flag6);
        databaseStatement.bindDouble(21, model.getGeoLatitude());
        databaseStatement.bindDouble(22, model.getGeoLongitude());
        databaseStatement.bindLong(23, model.getMapX());
        databaseStatement.bindLong(24, model.getMapY());
        databaseStatement.bindStringOrNull(25, model.getMapId());
        databaseStatement.bindLong(26, model.getCreatorNameId());
        databaseStatement.bindLong(27, model.getCreationPlaceId());
        databaseStatement.bindLong(28, model.getCreationDateId());
        databaseStatement.bindStringOrNull(29, model.getCreationPlaceNormalized());
        databaseStatement.bindStringOrNull(30, model.getCreatorBirth());
        databaseStatement.bindStringOrNull(31, model.getCreatorBirthNormalized());
        databaseStatement.bindStringOrNull(32, model.getCreatorDeath());
        databaseStatement.bindStringOrNull(33, model.getCreatorDeathNormalized());
        databaseStatement.bindStringOrNull(34, model.getCreationDateNormalized());
        // Null flag mask stays NULL on update as it does on insert.
        databaseStatement.bindNumberOrNull(35, model.getFlagMask());
        // Clearing the parent on the model and updating writes NULL to parentId, which detaches
        // the row from its parent.
        if (model.getParentStation() != null) {
            databaseStatement.bindLong(36, model.getParentStation().getId());
        } else {
            databaseStatement.bindNull(36);
        }
        if (model.getParentExhibition() != null) {
            databaseStatement.bindLong(37, model.getParentExhibition().getId());
        } else {
            databaseStatement.bindNull(37);
        }
        databaseStatement.bindStringOrNull(38, model.getReferenceId());
        if (model.getBeacon() != null) {
            databaseStatement.bindLong(39, model.getBeacon().getId());
        } else {
            databaseStatement.bindNull(39);
        }
        databaseStatement.bindLong(40, model.getTitleId());
        databaseStatement.bindLong(41, model.getParentSortOrder());
        databaseStatement.bindLong(42, model.getGenericMultiLangField1Id());
        databaseStatement.bindLong(43, model.getGenericMultiLangField2Id());
        databaseStatement.bindLong(44, model.getGenericMultiLangField3Id());
        databaseStatement.bindLong(45, model.getGenericMultiLangField4Id());
        databaseStatement.bindLong(46, model.getGenericMultiLangField5Id());
        databaseStatement.bindLong(47, model.getGenericMultiLangField6Id());
        databaseStatement.bindLong(48, model.getCopyrightTextId());
        databaseStatement.bindLong(49, model.getLongTextId());
        databaseStatement.bindLong(50, model.getLocationTextId());
        databaseStatement.bindLong(51, model.getShortTextId());
        databaseStatement.bindStringOrNull(52, model.getCentury());
        databaseStatement.bindStringOrNull(53, model.getMaterialAndTechnique());
        // Placeholder 54 belongs to WHERE `Id`=?; an unbound placeholder is NULL in SQLite, and
        // `Id`=NULL matches no row, so leaving this out would make every update a silent no-op.
        databaseStatement.bindLong(54, model.getId());
    }

    /**
     * Counts rows in `Station` whose Id equals the model's Id, using getPrimaryConditionClause,
     * and hasData turns that query into the answer; no other field of the model is compared.
     */
    @Override
    public final boolean exists(NGStation model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(NGStation.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Builds the row identity used by exists: one AND group holding Id equal to the model's Id, so
     * a station with Id 42 yields `Id`=42.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(NGStation model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(Id.eq(model.getId()));
        return clause;
    }

    /**
     * Fills an existing model, typically a fresh one from newInstance, from the cursor's current
     * row by column name, so the cursor's column order does not matter. The OrDefault reads
     * tolerate a missing or NULL column and fall back to the library default, null for strings and
     * zero for numbers, except flagMask, whose default is passed as null.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, NGStation model) {
        model.setId(cursor.getIntOrDefault("Id"));
        model.setType(cursor.getStringOrDefault("type"));
        model.setCreatedOn(cursor.getLongOrDefault("createdOn"));
        model.setLastModified(cursor.getLongOrDefault("lastModified"));
        model.setModifiedBy(cursor.getStringOrDefault("modifiedBy"));
        model.setCode(cursor.getStringOrDefault("code"));
        model.setNumber(cursor.getIntOrDefault("number"));
        model.setInventoryNumber(cursor.getStringOrDefault("inventoryNumber"));
        model.setInventoryNumberNormalized(cursor.getStringOrDefault("inventoryNumberNormalized"));
        model.setInventoryNumberCombined(cursor.getStringOrDefault("inventoryNumberCombined"));
        model.setInventoryNumberPraefix(cursor.getStringOrDefault("inventoryNumberPraefix"));
        model.setRoom(cursor.getStringOrDefault("room"));
        model.setLabelInternal(cursor.getStringOrDefault("labelInternal"));
        model.setGenericField(cursor.getStringOrDefault("genericField"));
        // Writes straight into the model's fields; column flag1 fills int_flag.
        model.int_flag = cursor.getIntOrDefault("flag1");
        model.int_flag2 = cursor.getIntOrDefault("flag2");
        model.int_flag3 = cursor.getIntOrDefault("flag3");
        model.int_flag4 = cursor.getIntOrDefault("flag4");
        model.int_flag5 = cursor.getIntOrDefault("flag5");
        model.int_flag6 = cursor.getIntOrDefault("flag6");
        // Reads the REAL value back as a float, narrowing the double that was stored.
        model.setGeoLatitude(cursor.getFloatOrDefault("geoLatitude"));
        model.setGeoLongitude(cursor.getFloatOrDefault("geoLongitude"));
        model.setMapX(cursor.getIntOrDefault("mapX"));
        model.setMapY(cursor.getIntOrDefault("mapY"));
        model.setMapId(cursor.getStringOrDefault("mapId"));
        model.setCreatorNameId(cursor.getIntOrDefault("creatorNameId"));
        model.setCreationPlaceId(cursor.getIntOrDefault("creationPlaceId"));
        model.setCreationDateId(cursor.getIntOrDefault("creationDateId"));
        model.setCreationPlaceNormalized(cursor.getStringOrDefault("creationPlaceNormalized"));
        model.setCreatorBirth(cursor.getStringOrDefault("creatorBirth"));
        model.setCreatorBirthNormalized(cursor.getStringOrDefault("creatorBirthNormalized"));
        model.setCreatorDeath(cursor.getStringOrDefault("creatorDeath"));
        model.setCreatorDeathNormalized(cursor.getStringOrDefault("creatorDeathNormalized"));
        model.setCreationDateNormalized(cursor.getStringOrDefault("creationDateNormalized"));
        // Passing null as the default keeps an absent or NULL flag mask as null instead of 0.
        model.setFlagMask(cursor.getIntOrDefault("flagMask", null));
        // getColumnIndex gives -1 when the cursor's projection lacks parentId, and a NULL value
        // means no parent; both cases set the relation to null instead of loading anything.
        int index_ParentStation = cursor.getColumnIndex("parentId");
        if (index_ParentStation != -1 && !cursor.isNull(index_ParentStation)) {
            // ForeignKeyLoader receives the cursor, the column index, the key property of the
            // target table (here this table's own Id) and an open select on that table; its result
            // is cast to NGStation.
            model.setParentStation(((NGStation) ForeignKeyLoader.loadSingle(cursor, index_ParentStation, Id, SQLite.select().from(NGStation.class).where())));
        } else {
            model.setParentStation(null);
        }
        // Same pattern for the exhibition: absent column or NULL value leaves the exhibition null.
        int index_ParentExhibition = cursor.getColumnIndex("exhibitionId");
        if (index_ParentExhibition != -1 && !cursor.isNull(index_ParentExhibition)) {
            // Key property is NGExhibition_Table.Id and the open select targets NGExhibition; the
            // result is cast to that type.
            model.setParentExhibition(((NGExhibition) ForeignKeyLoader.loadSingle(cursor, index_ParentExhibition, NGExhibition_Table.Id, SQLite.select().from(NGExhibition.class).where())));
        } else {
            model.setParentExhibition(null);
        }
        model.setReferenceId(cursor.getStringOrDefault("referenceId"));
        // Same pattern for the beacon column.
        int index_Beacon = cursor.getColumnIndex("beaconId");
        if (index_Beacon != -1 && !cursor.isNull(index_Beacon)) {
            // Key property is NGBeacon_Table.Id; the result is cast to NGBeacon.
            model.setBeacon(((NGBeacon) ForeignKeyLoader.loadSingle(cursor, index_Beacon, NGBeacon_Table.Id, SQLite.select().from(NGBeacon.class).where())));
        } else {
            model.setBeacon(null);
        }
        model.setTitleId(cursor.getIntOrDefault("titleId"));
        model.setParentSortOrder(cursor.getIntOrDefault("parentSortOrder"));
        model.setGenericMultiLangField1Id(cursor.getIntOrDefault("genericMultiLangField1Id"));
        model.setGenericMultiLangField2Id(cursor.getIntOrDefault("genericMultiLangField2Id"));
        model.setGenericMultiLangField3Id(cursor.getIntOrDefault("genericMultiLangField3Id"));
        model.setGenericMultiLangField4Id(cursor.getIntOrDefault("genericMultiLangField4Id"));
        model.setGenericMultiLangField5Id(cursor.getIntOrDefault("genericMultiLangField5Id"));
        model.setGenericMultiLangField6Id(cursor.getIntOrDefault("genericMultiLangField6Id"));
        model.setCopyrightTextId(cursor.getIntOrDefault("copyrightTextId"));
        model.setLongTextId(cursor.getIntOrDefault("longTextId"));
        model.setLocationTextId(cursor.getIntOrDefault("locationTextId"));
        model.setShortTextId(cursor.getIntOrDefault("shortTextId"));
        // Columns choice1 and choice2 fill the century and the material-and-technique values,
        // mirroring the binders.
        model.setCentury(cursor.getStringOrDefault("choice1"));
        model.setMaterialAndTechnique(cursor.getStringOrDefault("choice2"));
    }

    /**
     * Supplies the empty model that loadFromCursor then fills; NGStation therefore needs a
     * no-argument constructor.
     */
    @Override
    public final NGStation newInstance() {
        return new NGStation();
    }
}
