// Stand-in for a readable name of Reactive Streams' org.reactivestreams.Publisher.
package streams;

import org.reactivestreams.Publisher;

public interface PublisherSource extends Publisher {
}
