/*
 * Join entity linking one group as parent to another group as child; the two references together
 * form its composite key.
 */
package com.torrivio.ngcontentmanager.data.db.entities;

import com.raizlabs.android.dbflow.annotation.ForeignKey;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NGGroup_NGParent
{
    @ForeignKey()
    @PrimaryKey
    private NGGroup parent;

    @ForeignKey()
    @PrimaryKey
    private NGGroup child;
}
