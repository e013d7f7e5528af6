/*
 * Enumerates five download states; getEntries returns a value built once from values() when the
 * class loads.
 */
package com.zallanex.jmb;

import kotlin.enums.a_2;

public enum DownloadState {
    NO_DATABASE,
    SD_CARD_DISABLED,
    NOT_CONNECTED,
    NOT_ENOUGH_SPACE,
    ERROR_LOADING_DATA;

    public static V5.a_2 getEntries() {
        return entries;
    }

    private static final V5.a_2 entries = a_2.a(values());
}
