/*
 * Holds one Beacon table row; Lombok generates the accessors that NGBeacon_Table uses to bind
 * statements and load cursor values.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGBeacon extends NGBaseModel {

    private int id;

    private long createdOn;

    private long lastModified;

    private String modifiedBy;

    private int major;

    private int minor;

    private String label;

    private String uuid;
}
