// Stand-in for the minified name of kotlin.Lazy.
package P5;

public interface c_2<T> extends kotlin.Lazy<T> {
}
