/*
 * Payload-free DownloadEvent reached through INSTANCE. Every DataLoaded equals every other, which
 * is why its hash and text never vary.
 */
package app.download;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataLoaded extends DownloadEvent {
    public static final DataLoaded INSTANCE = new DataLoaded(null);

    public DataLoaded(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        else if (!(object instanceof DataLoaded)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1772779025;
    }

    @Override
    public String toString() {
        return "DataLoaded";
    }

}
