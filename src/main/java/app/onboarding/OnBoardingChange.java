package app.onboarding;

import app.lifecycle.queue.Change;

import java.util.List;

/** The changes the screen's reducer turns into the next OnBoardingState. */
public abstract class OnBoardingChange implements Change {

    /** The list is loaded. */
    public static final class DataLoaded extends OnBoardingChange {
        public final List onBoardingDataList;

        public DataLoaded(List onBoardingDataList) {
            this.onBoardingDataList = onBoardingDataList;
        }
    }

    /** Loading the list failed. */
    public static final class LoadError extends OnBoardingChange {
        public static final LoadError INSTANCE = new LoadError();

        private LoadError() {
        }
    }
}
