package app.guidance;

import app.lifecycle.queue.Change;

import java.util.List;

/** The changes the screen's reducer turns into the next GuidanceState. */
public abstract class GuidanceChange implements Change {

    /** The list is loaded. */
    public static final class DataLoaded extends GuidanceChange {
        public final List guidanceDataList;

        public DataLoaded(List guidanceDataList) {
            this.guidanceDataList = guidanceDataList;
        }
    }

    /** Loading the list failed. */
    public static final class LoadError extends GuidanceChange {
        public static final LoadError INSTANCE = new LoadError();

        private LoadError() {
        }
    }
}
