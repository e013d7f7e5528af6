// Stand-in for the minified name of media3's CueEncoder.
package a1;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CueEncoder;

import java.util.List;

public final class b_2 {
    private b_2() {
    }

    public static byte[] a(List<Cue> cues, long durationUs) {
        return new CueEncoder().encode(cues, durationUs);
    }
}
