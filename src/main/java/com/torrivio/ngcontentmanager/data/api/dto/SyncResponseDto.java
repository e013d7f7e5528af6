package com.torrivio.ngcontentmanager.data.api.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The sync server's answer: the content build it holds and the zip packages that make it up.
 */
@Getter
@Setter
public class SyncResponseDto {
    private int buildNumber;
    private List<ZipFileEntry> zipFiles;

    /**
     * One package: its name, its address relative to the sync server, its size, and whether it
     * holds the content database (else content files to unpack under the sync folder).
     */
    @Getter
    @Setter
    public static class ZipFileEntry {
        private String name;
        private String url;
        private long size;
        private boolean database;
    }
}
