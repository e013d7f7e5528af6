/*
 * Base for the Change values of the download flow. Its nested classes carry a percentage, a source
 * string, or a download state with an error, and each has value-based equals, hashCode and
 * toString. The constructor ignores its marker argument, so subclasses pass null.
 */
package app.download;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.DownloadState;

import app.lifecycle.queue.Change;

public abstract class DownloadEvent implements Change {

    public DownloadEvent(DefaultConstructorMarker marker) {
    }

    public static final class DownloadPercentage extends DownloadEvent {
        public final int percentage;

        /**
         * The percentage is stored as given; no range check is made.
         */
        public DownloadPercentage(int percentage) {
            super(null);
            this.percentage = percentage;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof DownloadPercentage)) {
                return false;
            } else {
                DownloadPercentage other = (DownloadPercentage) obj;
                return this.percentage != other.percentage ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.percentage);
        }

        @Override
        public String toString() {
            StringBuilder builder = (new StringBuilder("DownloadPercentage(percentage=")).append(this.percentage);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class LoadData extends DownloadEvent {
        public final String source;

        public LoadData(String source) {
            super(null);
            // Rejects a null source with an exception, which lets equals and hashCode use it
            // without null checks.
            Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof LoadData)) {
                return false;
            } else {
                LoadData other = (LoadData) obj;
                return !Intrinsics.areEqual(this.source, other.source) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return this.source.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = (new StringBuilder("LoadData(source=")).append(this.source);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class LoadError extends DownloadEvent {

        public final DownloadState state;
        public final Throwable error;

        /**
         * Mask 3 sets both bit 1 and bit 2, so state and error are both null.
         */
        public LoadError() {
            this(null, null, 3, null);
        }

        public LoadError(DownloadState downloadState, Throwable throwable) {
            super((DefaultConstructorMarker) null);
            this.state = downloadState;
            this.error = throwable;
        }

        /**
         * Each set mask bit replaces its argument with null: bit 1 the state, bit 2 the error. The
         * marker is unused.
         */
        public LoadError(DownloadState state, Throwable error, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? (DownloadState) null : state, (mask & 2) != 0 ? (Throwable) null : error);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof LoadError)) {
                return false;
            } else {
                DownloadEvent.LoadError other = (DownloadEvent.LoadError) obj;
                // The state is compared by reference; the error is compared with a null-tolerant
                // equals.
                if (this.state != other.state) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.error, other.error);
                }
            }
        }

        @Override
        public int hashCode() {
            int errorHash = 0;
            int stateHash;
            if (this.state == null) {
                stateHash = 0;
            } else {
                stateHash = this.state.hashCode();
            }

            if (this.error != null) {
                errorHash = this.error.hashCode();
            }

            // Combines the two hashes as 31·state + error, with 0 for a null field; for example,
            // hashes 2 and 5 give 67.
            return stateHash * 31 + errorHash;
        }

        @Override
        public String toString() {
            // The error is labelled th in the text.
            return "LoadError(state=" + this.state + ", th=" + this.error + ")";
        }
    }
}
