// Stand-in for the minified name of a media3 extractor result type, passed through unchanged.
package X0;

public class r_2 {
}
