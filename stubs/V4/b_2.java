// Stand-in for the minified name of Markwon's AsyncDrawableLoader no-op default.
package V4;

public final class b_2 {
}
