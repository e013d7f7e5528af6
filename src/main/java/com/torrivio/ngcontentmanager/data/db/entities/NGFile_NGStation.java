/*
 * One file-to-station link with an integer sort order; Lombok generates each field's accessors.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

public class NGFile_NGStation {

    @Getter
    @Setter
    private NGFile file;

    @Getter
    @Setter
    private NGStation station;

    @Getter
    @Setter
    private int sortOrder;

}
