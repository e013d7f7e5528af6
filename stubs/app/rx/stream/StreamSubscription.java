// Stand-in for org.reactivestreams.Subscription under the name RxJava's fused-queue copy imports.
package app.rx.stream;

import org.reactivestreams.Subscription;

public interface StreamSubscription extends Subscription {
}
