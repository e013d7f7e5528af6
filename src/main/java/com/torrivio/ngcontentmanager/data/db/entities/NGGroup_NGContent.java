/*
 * Join entity linking one group to one content item; the two references together make up its
 * composite primary key.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import com.raizlabs.android.dbflow.annotation.ForeignKey;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGGroup_NGContent
{
    @ForeignKey()
    @PrimaryKey
    private NGGroup group;

    @ForeignKey()
    @PrimaryKey
    private NGContent content;
}
