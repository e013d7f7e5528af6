// Stand-in for the beacon SDK's log levels.
package com.kontakt.sdk.android.common.log;

public enum LogLevel {
    DEBUG
}
