/*
 * Immutable view state holding a render state, an optional download state and percentage, a source
 * and a version string. Changes are made by building a new instance, usually through copy$default,
 * which keeps the original's values for the fields its mask marks. equals, hashCode and toString
 * cover all five fields.
 */
package app.download;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.DownloadState;
import com.zallanex.jmb.RenderState;

import app.lifecycle.queue.State;

public final class DownloadViewState implements State {

    public final RenderState renderState;
    public final DownloadState downloadState;
    public final Integer percentage;
    public final String source;
    public final String dbVersionNo;

    public DownloadViewState(RenderState renderState, DownloadState downloadState, Integer percentage, String source, String dbVersionNo) {
        super();
        // renderState, source and dbVersionNo must be non-null; downloadState and percentage may
        // be null.
        Intrinsics.checkNotNullParameter(renderState, "renderState");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dbVersionNo, "dbVersionNo");
        this.renderState = renderState;
        this.downloadState = downloadState;
        this.percentage = percentage;
        this.source = source;
        this.dbVersionNo = dbVersionNo;
    }

    public DownloadViewState(RenderState renderState, DownloadState downloadState, Integer percentage, String source, String dbVersionNo, int mask, DefaultConstructorMarker marker) {
        // Mask bits choose defaults: 2 makes downloadState null, 4 sets percentage to 0, and 8 and
        // 16 set source and dbVersionNo to the empty string. renderState has no default, and the
        // marker is unused.
        this(renderState, (mask & 2) != 0 ? (DownloadState) null : downloadState, (mask & 4) != 0 ? Integer.valueOf(0) : percentage, (mask & 8) != 0 ? "" : source, (mask & 16) != 0 ? "" :  dbVersionNo);
    }

    /**
     * Each set mask bit keeps the original's field instead of the argument, while renderState
     * always comes from the argument. Example: mask 6 (2 | 4) keeps the original download state
     * and percentage but takes the new source and version.
     */
    public static DownloadViewState copy$default(DownloadViewState original, RenderState renderState, DownloadState downloadState, Integer percentage, String source, String dbVersionNo, int mask) {
        if ((mask & 2) != 0) {
            downloadState = original.downloadState;
        }

        if ((mask & 4) != 0) {
            percentage = original.percentage;
        }

        if ((mask & 8) != 0) {
            source = original.source;
        }

        if ((mask & 16) != 0) {
            dbVersionNo = original.dbVersionNo;
        }

        return new DownloadViewState(renderState, downloadState, percentage, source, dbVersionNo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DownloadViewState)) {
            return false;
        } else {
            DownloadViewState other = (DownloadViewState) obj;
            // Render and download states are compared by reference; the boxed percentage and the
            // strings use null-tolerant equals.
            if (this.renderState != other.renderState) {
                return false;
            } else if (this.downloadState != other.downloadState) {
                return false;
            } else if (!Intrinsics.areEqual(this.percentage, other.percentage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.source, other.source)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.dbVersionNo, other.dbVersionNo);
            }
        }
    }

    @Override
    public int hashCode() {
        int renderHash = this.renderState.hashCode();
        int downloadHash;
        if (this.downloadState == null) {
            downloadHash = 0;
        } else {
            downloadHash = this.downloadState.hashCode();
        }

        int percentageHash;
        if (this.percentage == null) {
            percentageHash = 0;
        } else {
            percentageHash = this.percentage.hashCode();
        }

        // Folds the five field hashes with multiplier 31, using 0 for a null downloadState or
        // percentage.
        return (((renderHash * 31 + downloadHash) * 31 + percentageHash) * 31 + this.source.hashCode()) * 31 + this.dbVersionNo.hashCode();
    }

    @Override
    public String toString() {
        // The text starts with State( rather than the class name.
        StringBuilder builder = (new StringBuilder("State(renderState=")).append(this.renderState).append(", downloadState=").append(this.downloadState).append(", percentage=").append(this.percentage).append(", source=").append(this.source).append(", dbVersionNo=");
        builder.append(this.dbVersionNo).append(")");
        return builder.toString();
    }
}
