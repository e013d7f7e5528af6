/*
 * Immutable snapshot of what to render: a RenderState plus non-null station and area-map lists.
 * Equality and hashing combine all three fields, and a second constructor replaces omitted lists
 * with the empty list according to mask bits.
 */
package app.state;

import app.lifecycle.queue.State;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.RenderState;
import com.torrivio.ngcontentmanager.data.db.entities.NGMap;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ViewState implements State {
  public final RenderState renderState;

  public final List stations;

  public final List areaMaps;

  public ViewState(RenderState renderState, List<? extends NGStation> stations, List<? extends NGMap> areaMaps) {
    Intrinsics.checkNotNullParameter(renderState, "renderState");
    Intrinsics.checkNotNullParameter(stations, "stations");
    Intrinsics.checkNotNullParameter(areaMaps, "areaMaps");
    this.renderState = renderState;
    this.stations = stations;
    this.areaMaps = areaMaps;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ViewState)) return false;
    ViewState that = (ViewState) other;
    // renderState is compared by identity, not with equals(), while the lists go through Intrinsics.areEqual.
    if (this.renderState != that.renderState) return false;
    if (!Intrinsics.areEqual(this.stations, that.stations)) return false;
    if (!Intrinsics.areEqual(this.areaMaps, that.areaMaps)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Identical RenderState objects hash alike, so this agrees with the identity check in equals.
    int result = this.renderState.hashCode();
    // Fields are combined with the multiplier 31: field hashes 1, 2 and 3 give (31*1+2)*31+3 =
    // 1026.
    result = 31 * result + this.stations.hashCode();
    result = 31 * result + this.areaMaps.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "State(renderState=" + this.renderState + ", stations=" + this.stations + ", areaMaps=" + this.areaMaps + ")";
  }

  // Bits 2 and 4 of the mask select the empty-list default for stations and areaMaps.
  public ViewState(RenderState renderState, List stations, List areaMaps, int mask, DefaultConstructorMarker marker) {
    // Mask 6 replaces both lists with EmptyList, and mask 2 replaces only stations. Bit 1 is not
    // read, so renderState is always passed through and must still be non-null.
    this(renderState,
        (mask & 2) != 0 ? EmptyList.INSTANCE : stations,
        (mask & 4) != 0 ? EmptyList.INSTANCE : areaMaps);
  }
}
