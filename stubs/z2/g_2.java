// Stand-in for the minified name of a one-argument function interface (apply).
package z2;

public interface g_2 {
    Object apply(Object value);
}
