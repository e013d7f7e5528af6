// Stand-in for the minified name of media3's SeekMap: getDurationUs (m), isSeekable (g).
package D0;

public interface N_2 {
    long m();

    boolean g();
}
