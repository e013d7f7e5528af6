// Stand-in for the minified name of media3's FlacStreamMetadata: sample rate (e) and total samples (j).
package D0;

public class B_2 {
    public int e;
    public long j;
}
