/*
 * Holds one integer version number; Lombok generates its getter and setter.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGVersion {
    private int version;
}
