// Stand-in for the minified name of media3's subtitle-transcoding track output: queued samples (d), output threshold (k), output of one sample (d(i_2)).
package a1;

import java.util.ArrayList;

public class j_2 {
    public final ArrayList<i_2> d = new ArrayList<>();
    public long k = -9223372036854775807L;
    public final ArrayList<i_2> output = new ArrayList<>();

    public void d(i_2 sample) {
        output.add(sample);
    }
}
