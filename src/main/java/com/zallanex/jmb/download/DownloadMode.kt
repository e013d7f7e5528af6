package com.zallanex.jmb.download

/** Content is either downloaded to the device or streamed; stored under the same names. */
enum class DownloadMode {
    DOWNLOAD,
    STREAM,
}
