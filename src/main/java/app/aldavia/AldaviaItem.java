/*
 * Holds one item in the Aldavia game: its tag, image resource, kosher flag, text, content
 * description and whether it is in the cart. isInKart is the only mutable field. Because equals
 * and hashCode include it, an item's equality and hash change when it enters or leaves the cart.
 */
package app.aldavia;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.runnable.StringFormat;

public final class AldaviaItem {
    public final String contentDescription;
    public final int imageId;
    /**
     * The adapter grays the row and disables dragging while this is true.
     */
    public boolean isInKart;
    public final boolean isKosher;
    public final String tag;
    public final String text;

    public AldaviaItem(String tag, int imageId, boolean isKosher, String text, String contentDescription, boolean isInKart) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.tag = tag;
        this.imageId = imageId;
        this.isKosher = isKosher;
        this.text = text;
        this.contentDescription = contentDescription;
        this.isInKart = isInKart;
    }

    /**
     * Compares all six fields, isInKart included. The same item before and after entering the cart
     * therefore compares unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AldaviaItem)) {
            return false;
        }
        AldaviaItem aldaviaItem = (AldaviaItem) obj;
        if (!Intrinsics.areEqual(this.tag, aldaviaItem.tag) || this.imageId != aldaviaItem.imageId) {
            return false;
        }
        boolean kosher = this.isKosher;
        boolean otherKosher = aldaviaItem.isKosher;
        if (kosher != otherKosher) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, aldaviaItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, aldaviaItem.contentDescription)) {
            return false;
        }
        boolean inKart = this.isInKart;
        boolean otherInKart = aldaviaItem.isInKart;
        return inKart == otherInKart;
    }

    @Override
    public final int hashCode() {
        // Combines the same six fields that equals compares, with isInKart's hash added last.
        int imageHash = StringFormat.combineHash(this.imageId, this.tag.hashCode() * 31, 31);
        boolean kosher = this.isKosher;
        int hashCode = Boolean.hashCode(kosher);
        return Boolean.hashCode(this.isInKart) + StringFormat.combineHash(StringFormat.combineHash((imageHash + hashCode) * 31, 31, this.text), 31, this.contentDescription);
    }

    @Override
    public final String toString() {
        String tag = this.tag;
        int imageId = this.imageId;
        boolean isKosher = this.isKosher;
        String text = this.text;
        String contentDescription = this.contentDescription;
        boolean isInKart = this.isInKart;
        StringBuilder sb = new StringBuilder("AldaviaItem(tag=");
        sb.append(tag);
        sb.append(", imageId=");
        sb.append(imageId);
        sb.append(", isKosher=");
        sb.append(isKosher);
        sb.append(", text=");
        sb.append(text);
        sb.append(", contentDescription=");
        sb.append(contentDescription);
        sb.append(", isInKart=");
        sb.append(isInKart);
        sb.append(")");
        return sb.toString();
    }

    // Bit 32 of the mask marks isInKart as omitted, defaulting it to false
    public AldaviaItem(String tag, int imageId, boolean isKosher, String text, String contentDescription, boolean isInKart, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Every other parameter is passed straight through, so other mask bits have no effect
        // here. The marker argument is never read.
        this(tag, imageId, isKosher, text, contentDescription, (mask & 32) != 0 ? false : isInKart);
    }
}
