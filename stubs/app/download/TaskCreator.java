// Stands for the minified name of media3's track-info factory of its default track selector: the infos of one track group.
package app.download;

import app.callback.TrackGroup;

import java.util.List;

public interface TaskCreator {
    List createTasks(TrackGroup trackGroup, int[] formatSupport, int rendererIndex);
}
