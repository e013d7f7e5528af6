package com.torrivio.ngcontentmanager.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;

/**
 * The sync server's log, logging/syncserverlogs.html in the project's files, that the admin's
 * sync log page shows: one line for each sync.
 */
public final class SyncServerLog {
    private SyncServerLog() {
    }

    public static synchronized void append(String message) {
        File file = new File(SDCardUtils.getSDCardProjectFilePath(), "logging/syncserverlogs.html");
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file, true)) {
            out.write("<p>" + TextUtils.htmlEncode(new Date() + ": " + message) + "</p>\n");
        } catch (IOException e) {
            // a log that cannot be written does not stop the sync
        }
    }
}
