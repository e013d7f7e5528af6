// Stand-in for the minified name of media3's CuesWithTiming: cues (a), start (b) and duration (c) in microseconds.
package a1;

import androidx.media3.common.text.Cue;

import java.util.List;

public class c_2 {
    public List<Cue> a;
    public long b;
    public long c;
}
