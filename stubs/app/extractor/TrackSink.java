// Stand-in for a readable name of media3's androidx.media3.extractor.TrackOutput.
package app.extractor;

import androidx.media3.extractor.TrackOutput;

public interface TrackSink extends TrackOutput {
}
