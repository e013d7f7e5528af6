package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGMap extends NGBaseModel {
    /**
     * Each field maps to one column of the Map table; id is the key. The image file is loaded
     * with the map, through its imageFileId column.
     */
    private int id;
    private long createdOn;
    private long lastModified;
    private String modifiedBy;
    private float originX;
    private float originY;
    private float scaleX;
    private float scaleY;
    private String label;
    private NGFile imageFile;
    private double width;
    private double height;
}
