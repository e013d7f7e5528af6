/*
 * Link entity placing one station within one tour at a sort position.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class NGTour_NGStation {
    private NGTour tour;

    private NGStation station;

    private int sortOrder;
}
