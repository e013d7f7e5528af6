// Stand-in for the minified name of a media3 extractor callback that maps a time (c).
package D0;

public interface h {
    long c(long timeUs);
}
