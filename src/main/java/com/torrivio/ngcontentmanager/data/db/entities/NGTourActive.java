/*
 * Row model recording whether one tour is active for one language.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class NGTourActive extends NGBaseModel {
    private int tourId;
    private String language;

    public boolean active;

}
