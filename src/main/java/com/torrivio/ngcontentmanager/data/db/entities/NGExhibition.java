package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGExhibition extends NGBaseModel {
    /**
     * Each field maps to one column of the Exhibition table; id is the key.
     */
    private int id;
    private long createdOn;
    private long lastModified;
    private String modifiedBy;
    private String name;
}
