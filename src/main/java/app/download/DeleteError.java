/*
 * A DownloadEvent with no fields, used via INSTANCE. Any two DeleteError objects are equal, and
 * hashCode and toString return constants to match.
 */
package app.download;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeleteError extends DownloadEvent {
    public static final DeleteError INSTANCE = new DeleteError(null);

    public DeleteError(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else
        if (!(obj instanceof DeleteError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 877100413;
    }

    @Override
    public String toString() {
        return "DeleteError";
    }
}
