package com.torrivio.ngcontentmanager.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;

import timber.log.Timber;

/**
 * The sync server's log, logging/syncserverlogs.html in the project's files, that the admin's
 * sync log page shows: each line logged under the SYNCSERVER tag.
 */
public final class SyncServerLog extends Timber.Tree {
    public static final String TAG = "SYNCSERVER";

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return TAG.equals(tag);
    }

    @Override
    protected synchronized void log(int priority, String tag, String message, Throwable t) {
        File file = new File(SDCardUtils.getSDCardProjectFilePath(), "logging/syncserverlogs.html");
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file, true)) {
            out.write("<p>" + TextUtils.htmlEncode(new Date() + ": " + message) + "</p>\n");
        } catch (IOException e) {
            // a log line that cannot be written is dropped
        }
    }
}
