package tourmap;

import app.lifecycle.queue.State;

import com.torrivio.ngcontentmanager.data.db.entities.NGStation;
import com.zallanex.jmb.RenderState;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** The tour screen's state: what is rendered, the stations grouped by parent, the first station and the tour's title. */
public final class MapState implements State {
    public final RenderState renderState;
    public final Map entries;
    public final NGStation station;
    public final String key;

    public MapState(RenderState renderState, Map entries, NGStation station, String key) {
        this.renderState = renderState;
        this.entries = entries;
        this.station = station;
        this.key = key;
    }

    /** Each set bit of mask (1 renderState, 2 entries, 4 station, 8 key) takes that value's default. */
    public MapState(RenderState renderState, Map entries, NGStation station, String key, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? RenderState.idle : renderState,
                (mask & 2) != 0 ? Collections.emptyMap() : entries,
                (mask & 4) != 0 ? null : station,
                (mask & 8) != 0 ? "" : key);
    }

    public static MapState withRenderState(MapState state, RenderState renderState) {
        return new MapState(renderState, state.entries, state.station, state.key);
    }
}
