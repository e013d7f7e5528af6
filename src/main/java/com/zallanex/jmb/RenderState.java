/*
 * Enumerates thirteen render states, and getEntries returns a single value built from values()
 * when the enum class initializes.
 */
package com.zallanex.jmb;

import kotlin.enums.a_2;

public enum RenderState {
    idle,
    dataLoaded,
    loadError,
    loadingData,
    chagedInputNumber,
    chagedAdminInputNumber,
    openPOI,
    dataDeleted,
    dataDeleteError,
    upToDate,
    cmsBusy,
    canceledDownload,
    loadedFileSize;

    public static V5.a_2 getEntries() {
        return entries;
    }

    private static final V5.a_2 entries = a_2.a(values());
}
