package com.torrivio.ngcontentmanager.utils;

import java.io.File;

import com.torrivio.ngcontentmanager.NGContentManager;

/**
 * Where the content manager keeps the project's files: the app's external files folder of the
 * context given to NGContentManager.init. Downloaded content lies under its "sync" folder.
 */
public final class SDCardUtils {
    private SDCardUtils() {
    }

    public static File getSDCardProjectFilePath() {
        return NGContentManager.instance().getConfig().getContext().getExternalFilesDir(null);
    }
}
