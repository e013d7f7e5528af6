// Stand-in for the minified name of org.reactivestreams.Publisher.
package E7;

import org.reactivestreams.Publisher;

public interface b_2<T> extends Publisher<T> {
}
