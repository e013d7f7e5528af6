package com.torrivio.ngcontentmanager.data.db;

import android.content.Context;

/**
 * The content database: name and version of the file the content manager reads.
 */
public final class NGDatabase {
    public static final String NAME = "NGDatabase";
    public static final int VERSION = 1;

    private NGDatabase() {
    }

    /**
     * True when the database file is on the device (downloaded or created before).
     */
    public static boolean exists(Context context) {
        return context.getDatabasePath(NAME + ".db").exists();
    }
}
