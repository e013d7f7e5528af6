package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

/**
 * For group - station many to many relation ship
 */

@Getter
@Setter
public class NGGroup_NGStation extends NGBaseModel {

    private NGGroup group;

    /**
     * Stored as column stationId of `Group_Station`. Null becomes SQL NULL.
     */
    private NGStation station;


}
