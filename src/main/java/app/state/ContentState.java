/*
 * Represents a content change for the queue. Its nested DataLoaded variant holds non-null station
 * and area-map lists and compares, hashes and prints by those two lists, so two loads with equal
 * lists count as the same change.
 */
package app.state;

import app.lifecycle.queue.Change;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.torrivio.ngcontentmanager.data.db.entities.NGMap;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import java.util.List;

public abstract class ContentState implements Change {

  /**
   * The marker argument is ignored, and DataLoaded passes null for it.
   */
  public ContentState(DefaultConstructorMarker marker) {}

  public static final class DataLoaded extends ContentState {
    public final List stations;

    public final List areaMaps;

    public DataLoaded(List<? extends NGStation> stations, List<? extends NGMap> areaMaps) {
      super(null);
      // Null lists are rejected here, which lets hashCode call them without null checks.
      Intrinsics.checkNotNullParameter(stations, "stations");
      Intrinsics.checkNotNullParameter(areaMaps, "areaMaps");
      this.stations = stations;
      this.areaMaps = areaMaps;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof DataLoaded)) return false;
      DataLoaded that = (DataLoaded) other;
      if (!Intrinsics.areEqual(this.stations, that.stations)) return false;
      if (!Intrinsics.areEqual(this.areaMaps, that.areaMaps)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = this.stations.hashCode();
      result = 31 * result + this.areaMaps.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "DataLoaded(stations=" + this.stations + ", areaMaps=" + this.areaMaps + ")";
    }
  }
}
