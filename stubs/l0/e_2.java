// Stand-in for the minified name of media3's androidx.media3.common.util.Consumer.
package l0;

public interface e_2 {
    void accept(Object value);
}
