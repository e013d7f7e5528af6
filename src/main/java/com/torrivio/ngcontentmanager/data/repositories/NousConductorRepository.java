/*
 * Declares what a content repository must offer: a file-size task for a campaign id, download
 * tasks driven by a DownloadDataMessage and a context, clearing of disposables and download
 * status, file deletion, and two build-number reads.
 */
package com.torrivio.ngcontentmanager.data.repositories;

import android.content.Context;

import app.download.DownloadTask;
import app.download.FileSizeTask;

public interface NousConductorRepository {

    FileSizeTask calculateFileSize(String campaignId);

    DownloadTask downloadData(NousConductorRepositoryImpl.DownloadDataMessage downloadDataMessage, boolean toDownloadAll, final Context context);

    DownloadTask downloadDataFromSyncServer(NousConductorRepositoryImpl.DownloadDataMessage downloadDataMessage, final Context context);

    void clearDisposablesAndDownloadStatus();

    void deleteAllFiles(Boolean isClearAll);

    int getBuildNumberFromDb();

    int getBuildNumber();
}
