// Stand-in for a readable name of media3's androidx.media3.extractor.SeekMap.Unseekable.
package app.extractor;

import androidx.media3.extractor.SeekMap;

public class UnseekableIndex extends SeekMap.Unseekable implements SeekIndex {
    public UnseekableIndex(long durationUs) {
        super(durationUs);
    }
}
