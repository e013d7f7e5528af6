package app.tour.state;

import app.lifecycle.queue.State;

import com.zallanex.jmb.RenderState;

import java.util.List;

/** What the tour screen shows: its render state and the stations visited. */
public final class TourState implements State {
    public final RenderState renderState;
    public final List visitedStations;

    public TourState(RenderState renderState, List visitedStations) {
        this.renderState = renderState;
        this.visitedStations = visitedStations;
    }

    @Override
    public String toString() {
        return "TourState(renderState=" + renderState + ", visitedStations=" + visitedStations + ")";
    }
}
