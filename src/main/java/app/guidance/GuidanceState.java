package app.guidance;

import app.lifecycle.queue.State;

import com.zallanex.jmb.RenderState;

import java.util.List;

/** What the screen shows: its render state and the loaded list. */
public final class GuidanceState implements State {
    public final RenderState renderState;
    public final List guidanceDataList;

    public GuidanceState(RenderState renderState, List guidanceDataList) {
        this.renderState = renderState;
        this.guidanceDataList = guidanceDataList;
    }

    @Override
    public String toString() {
        return "GuidanceState(renderState=" + renderState + ", guidanceDataList=" + guidanceDataList + ")";
    }
}
