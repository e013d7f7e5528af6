/*
 * Family of Change values for the stations screen. Subclasses include LoadData and the three
 * nested types below. Each nested type holds one non-null field and bases toString, hashCode and
 * equals on that field alone.
 */
package app.state2;

import app.lifecycle.queue.Change;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import java.util.List;

public abstract class StationsState implements Change {
    public StationsState(DefaultConstructorMarker marker) {

    }

    public static final class ItemsUpdated extends StationsState {
        public final List favouriteStations;

        public ItemsUpdated(List<? extends NGStation> favouriteStations) {
            super((DefaultConstructorMarker) null);
            // A null list is rejected. Equality compares list contents, so two updates with equal
            // lists are equal.
            Intrinsics.checkNotNullParameter(favouriteStations, "favouriteStations");
            this.favouriteStations = favouriteStations;
        }

        public String toString() {
            return "ItemsUpdated(favouriteStations=" + this.favouriteStations + ')';
        }

        public int hashCode() {
            return this.favouriteStations.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof ItemsUpdated) {
                ItemsUpdated updated = (ItemsUpdated)other;
                return Intrinsics.areEqual(this.favouriteStations, updated.favouriteStations);
            } else {
                return false;
            }
        }
    }

    public static final class LoadError extends StationsState {
        public final Throwable error;

        public LoadError(Throwable th) {
            super((DefaultConstructorMarker)null);
            // The check's label "th" is also the name shown by toString.
            Intrinsics.checkNotNullParameter(th, "th");

            this.error = th;
        }

        public String toString() {
            return "LoadError(th=" + this.error + ')';
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof LoadError) {
                LoadError loadError = (LoadError)other;
                // Throwable does not override equals, so unless the error type does, two LoadError
                // values are equal only when they wrap the same throwable object, even with the
                // same message.
                return Intrinsics.areEqual(this.error, loadError.error);
            } else {
                return false;
            }
        }
    }

    /**
     * Same shape as ItemsUpdated, but a separate type. A DataLoaded and an ItemsUpdated with equal
     * lists have equal hash codes yet are never equal.
     */
    public static final class DataLoaded extends StationsState {

        public final List favouriteStations;

        public DataLoaded(List<? extends NGStation> favouriteStations) {
            super((DefaultConstructorMarker)null);
            // A null list is rejected here, as in ItemsUpdated.
            Intrinsics.checkNotNullParameter(favouriteStations, "favouriteStations");

            this.favouriteStations = favouriteStations;
        }

        public String toString() {
            return "DataLoaded(favouriteStations=" + this.favouriteStations + ')';
        }

        public int hashCode() {
            return this.favouriteStations.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof DataLoaded) {
                DataLoaded loaded = (DataLoaded)other;
                return Intrinsics.areEqual(this.favouriteStations, loaded.favouriteStations);
            } else {
                return false;
            }
        }
    }
}
