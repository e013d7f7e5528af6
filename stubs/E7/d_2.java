// Stand-in for the minified name of org.reactivestreams.Subscription.
package E7;

import org.reactivestreams.Subscription;

public interface d_2 extends Subscription {
}
