// Stand-in for media3's androidx.media3.extractor.ExtractorOutput under readable types.
package app.playback;

import app.extractor.SeekIndex;
import app.extractor.TrackSink;

public interface PlaybackHook {
    TrackSink track(int id, int type);

    void endTracks();

    void seekMap(SeekIndex seekIndex);
}
