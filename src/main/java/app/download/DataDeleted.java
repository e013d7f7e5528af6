/*
 * A payload-free DownloadEvent used through the singleton INSTANCE. equals accepts any
 * DataDeleted, so hashCode returns a constant and toString returns a fixed name.
 */
package app.download;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataDeleted extends DownloadEvent {
    public static final DataDeleted INSTANCE = new DataDeleted(null);

    public DataDeleted(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else
        if (!(obj instanceof DataDeleted)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2092241775;
    }

    @Override
    public String toString() {
        return "DataDeleted";
    }
}
