// Stand-in for the minified name of a media3 value consumer (a: accept).
package A0;

public class h {
    public void a(Object value) {
    }
}
