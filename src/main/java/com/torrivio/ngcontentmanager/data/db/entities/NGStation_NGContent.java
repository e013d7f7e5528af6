/*
 * Holds one station-to-content link: its sort position, the linked NGContent, and the station id.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

public class NGStation_NGContent extends NGBaseModel{
    @Getter
    @Setter
    private int sortOrder;

    @Getter
    @Setter
    private NGContent content;

    @Getter
    @Setter
    private int stationId;
}
