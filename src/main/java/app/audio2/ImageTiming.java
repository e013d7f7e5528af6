/*
 * Value holder pairing a start time with an NGFile image. Equality and hashing use both fields,
 * and TimingComparator sorts these objects by start time.
 */
package app.audio2;

import com.torrivio.ngcontentmanager.data.db.entities.NGFile;
import kotlin.jvm.internal.Intrinsics;

public final class ImageTiming {

    /**
     * Mutable, yet part of equals and hashCode, so changing it while the object sits in a hashed
     * collection makes it unfindable there.
     */
    public int startTime;

    public final NGFile image;

    public ImageTiming(final int startTime, final NGFile image) {
        super();
        this.startTime = startTime;
        this.image = image;
    }

    @Override
    public final boolean equals(final Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof ImageTiming)) {
            return false;
        }

        final ImageTiming other = (ImageTiming) o;
        return this.startTime == other.startTime && Intrinsics.areEqual(this.image, other.image);
    }

    @Override
    public final int hashCode() {
        // Example: startTime 2 with a null image gives 2 * 31 + 0 = 62; a null image equals only
        // another null.
        int result = Integer.hashCode(this.startTime) * 31;
        final NGFile file = this.image;
        return result + (file == null ? 0 : file.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("AudioTriggeredSlideshowTimings(startTime=");
        builder.append(this.startTime);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }
}
