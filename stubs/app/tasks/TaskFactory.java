// Stands for the minified name of media3's default track selector, a player-engine internal: a plain stand-in with its audio track info (TrackTask).
package app.tasks;

import app.callback.TrackGroup;

public class TaskFactory {
    public static final class TrackTask {
        public TrackTask(int rendererIndex, TrackGroup trackGroup, int index, TaskParameters parameters, int support, boolean flag, TaskFactoryCallback callback, int selected) {
        }
    }
}
