/*
 * One language's text and normalized text under an id, with Lombok generating the accessors.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGInternationalText extends NGBaseModel {

    private int id;

    private String language;

    private String text;

    private String textNormalized;

}
