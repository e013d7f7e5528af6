/*
 * Holds the onboarding screen's render state and its loaded list in final fields set by the
 * constructor; the list is raw-typed, so its elements are unchecked.
 */
package app.onboarding;

import app.lifecycle.queue.State;

import com.zallanex.jmb.RenderState;

import java.util.List;

/** What the screen shows: its render state and the loaded list. */
public final class OnBoardingState implements State {
    public final RenderState renderState;
    public final List onBoardingDataList;

    public OnBoardingState(RenderState renderState, List onBoardingDataList) {
        this.renderState = renderState;
        this.onBoardingDataList = onBoardingDataList;
    }

    @Override
    public String toString() {
        // Prints both fields in constructor order; a null field prints as null.
        return "OnBoardingState(renderState=" + renderState + ", onBoardingDataList=" + onBoardingDataList + ")";
    }
}
