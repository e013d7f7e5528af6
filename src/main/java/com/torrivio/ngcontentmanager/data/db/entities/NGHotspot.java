package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGHotspot extends NGBaseModel {
    /**
     * Each field maps to one column of the Hotspot table; id is the key. The rectangle (left,
     * top, width, height) lies on page of the station stationId and leads to its child station
     * substationId.
     */
    private int id;
    private String type;
    private long createdOn;
    private long lastModified;
    private String modifiedBy;
    private float width;
    private float height;
    private float left;
    private float top;
    private boolean renderTransparent;
    private int page;
    public int stationId;
    public int substationId;
}
