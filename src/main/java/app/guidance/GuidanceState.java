/*
 * Holds the guidance screen's render state and its typed list of guidance data in final fields,
 * set once by the constructor.
 */
package app.guidance;

import app.lifecycle.queue.State;

import com.zallanex.jmb.RenderState;

import java.util.List;

import model.GuidanceData;

/** What the screen shows: its render state and the loaded list. */
public final class GuidanceState implements State {
    public final RenderState renderState;
    public final List<GuidanceData> guidanceDataList;

    public GuidanceState(RenderState renderState, List<GuidanceData> guidanceDataList) {
        this.renderState = renderState;
        this.guidanceDataList = guidanceDataList;
    }

    @Override
    public String toString() {
        // Prints both fields in constructor order; a null list or render state prints as null.
        return "GuidanceState(renderState=" + renderState + ", guidanceDataList=" + guidanceDataList + ")";
    }
}
