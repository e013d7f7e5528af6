// Stand-in for media3's package-private androidx.media3.extractor.ogg.OggSeeker (readable types).
package app.extractor;

public interface StreamSeeker {
    long read(InputSource input);

    SeekIndex createSeekMap();

    void startSeek(long position);
}
