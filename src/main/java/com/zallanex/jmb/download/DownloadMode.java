package com.zallanex.jmb.download;

// Whether the content is downloaded to the device or streamed from the content server.
public enum DownloadMode {
    DOWNLOAD,
    STREAM
}
