/*
 * Model of a game's active flag per language, with Lombok getters (isActive for the boolean) and
 * setters.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
public class NGGameActive extends NGBaseModel {

    @Setter
    private int gameId;
    @Setter
    private String language;
    @Setter
    private boolean active;


}
