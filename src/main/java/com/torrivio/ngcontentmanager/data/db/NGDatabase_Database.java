/*
 * Describes the content database to DBFlow. The constructor registers a model adapter for each of
 * its twenty-six tables, and the overrides report the name and version kept in NGDatabase.
 * NGContentManager.init builds one of these, initialises it with the application context and hands
 * it to FlowManager before any query runs.
 */
package com.torrivio.ngcontentmanager.data.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.torrivio.ngcontentmanager.data.db.entities.*;

/**
 * The content database's definition: one adapter per table.
 */
public final class NGDatabase_Database extends DatabaseDefinition {

    /**
     * A table with no adapter registered here cannot be read through this definition.
     */
    public NGDatabase_Database() {
        addModelAdapter(new NG3DObject_Table(this));
        addModelAdapter(new NGBeacon_Table(this));
        addModelAdapter(new NGContent_Table(this));
        addModelAdapter(new NGContent_NGGame_Table(this));
        addModelAdapter(new NGExhibition_Table(this));
        addModelAdapter(new NGExhibitionLanguage_Table(this));
        addModelAdapter(new NGExhibition_NGTour_Table(this));
        addModelAdapter(new NGFile_Table(this));
        // Link tables like this one join files to contents and carry a sortOrder column, which
        // NGContent.loadFiles orders by.
        addModelAdapter(new NGFile_NGContent_Table(this));
        addModelAdapter(new NGFile_NGGame_Table(this));
        addModelAdapter(new NGFile_NGStation_Table(this));
        addModelAdapter(new NGGame_Table(this));
        addModelAdapter(new NGGameActive_Table(this));
        addModelAdapter(new NGGroup_Table(this));
        addModelAdapter(new NGGroup_NGContent_Table(this));
        addModelAdapter(new NGGroup_NGParent_Table(this));
        addModelAdapter(new NGGroup_NGStation_Table(this));
        addModelAdapter(new NGHotspot_Table(this));
        addModelAdapter(new NGInternationalText_Table(this));
        addModelAdapter(new NGMap_Table(this));
        addModelAdapter(new NGStation_Table(this));
        addModelAdapter(new NGStation_NGContent_Table(this));
        addModelAdapter(new NGTour_Table(this));
        addModelAdapter(new NGTourActive_Table(this));
        addModelAdapter(new NGTour_NGStation_Table(this));
        addModelAdapter(new NGVersion_Table(this));
    }

    @Override
    public String getDatabaseName() {
        // This name with ".db" added is the file that NGDatabase.exists checks for, so the two
        // stay in step through the shared constant.
        return NGDatabase.NAME;
    }

    @Override
    public int getDatabaseVersion() {
        return NGDatabase.VERSION;
    }
}
