package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGGroup extends NGBaseModel {
    /**
     * Each field maps to one column of the Group table; id is the key.
     */
    private int id;
    private String type;
    private long createdOn;
    private long lastModified;
    private String modifiedBy;

    /**
     * Columns flag1 to flag4, read and written by the adapter directly.
     */
    public int int_flag;
    public int int_flag2;
    public int int_flag3;
    public int int_flag4;

    /**
     * Column exhibitionId holds the id of this exhibition; null is stored as SQL NULL.
     */
    private NGExhibition exhibitionId;
}
