/*
 * Holds one file's link to a content item, together with a sort position.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGFile_NGContent {


    private NGContent content;

    private NGFile file;

    private int sortOrder;

}
