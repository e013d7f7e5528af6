/*
 * Pairs an exhibition id with a language, with Lombok-generated accessors.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGExhibitionLanguage extends NGBaseModel{
    private int exhibitionId;
    private String language;
}
