// Stand-in for a readable name of media3's BinarySearchSeeker.TimestampSeeker (searchForTimestamp, onSeekFinished).
package extractor;

import java.io.IOException;

public interface TimestampSeeker {
    SeekResult getSeekPosition(ExtractorInput input, long targetTimestamp) throws IOException;

    void flushBuffer();
}
