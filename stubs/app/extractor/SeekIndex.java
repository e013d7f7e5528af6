// Stand-in for a readable name of media3's androidx.media3.extractor.SeekMap.
package app.extractor;

import androidx.media3.extractor.SeekMap;

public interface SeekIndex extends SeekMap {
}
