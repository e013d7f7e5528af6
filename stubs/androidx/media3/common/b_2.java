// Stand-in for the minified name of media3's Format.
package androidx.media3.common;

public class b_2 {
}
