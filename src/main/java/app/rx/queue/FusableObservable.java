/*
 * Joins the fusion-capable queue contract with a stream subscription and adds no members of its
 * own.
 */
package app.rx.queue;

import app.rx.stream.StreamSubscription;

public interface FusableObservable extends FusionQueue, StreamSubscription {
}
