/*
 * Links one content item to one game, with a boxed sort order that may be null.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGContent_NGGame {

    private NGContent content;

    private NGGame game;

    private Integer sortOrder;
}
