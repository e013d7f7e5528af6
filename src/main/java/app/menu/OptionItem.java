/*
 * Immutable value for one font-size menu row: its FontSize type, its display text and an optional
 * image resource, where null means no image. Equality and hashing cover all three fields, and two
 * null images count as equal.
 */
package app.menu;

import app.runnable.StringFormat;

import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.menu.optionsmenu.FontSize;

public final class OptionItem {
    public final Integer image;
    public final String text;
    public final FontSize type;

    public OptionItem(FontSize type, String text, Integer image) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        this.type = type;
        this.text = text;
        this.image = image;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionItem)) {
            return false;
        }
        OptionItem optionItem = (OptionItem) obj;
        if (this.type != optionItem.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, optionItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, optionItem.image)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The result of StringFormat.combineHash, given the type hash times 31, the value 31 and
        // the text, is used as it is. The image hash, or 0 when the image is null, is then added
        // to it.
        int result = StringFormat.combineHash(this.type.hashCode() * 31, 31, this.text);
        Integer num = this.image;
        return result + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "OptionItem(type=" + this.type + ", text=" + this.text + ", image=" + this.image + ")";
    }
}
