/*
 * Holds one ThreeDObject table row; Lombok generates the accessors that NG3DObject_Table reads and
 * writes.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NG3DObject extends NGBaseModel {
    private int id;

    private int stationId;

    private String identifier;
}
