/*
 * One file-to-game link with a text type; Lombok generates each field's getter and setter.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

public class NGFile_NGGame {

    @Getter
    @Setter
    private NGFile file;

    @Getter
    @Setter
    private NGGame game;

    @Getter
    @Setter
    private String type;

}
