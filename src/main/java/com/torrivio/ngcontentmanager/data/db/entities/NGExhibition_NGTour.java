/*
 * Holds one tour's link to an exhibition, together with a sort position.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGExhibition_NGTour{

    private NGExhibition exhibition;

    private NGTour tour;


    private int sortOrder;

}
