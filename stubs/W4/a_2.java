// Stand-in for the minified name of Markwon's ImageDestinationProcessor no-op default.
package W4;

public final class a_2 {
}
