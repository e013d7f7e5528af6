// Stand-in for the minified name of a media3 analytics value returned unchanged.
package q0;

public class a_2 {
}
