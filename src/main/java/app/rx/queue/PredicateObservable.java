/*
 * Adds a boolean test over an arbitrary object to the j_2 contract.
 */
package app.rx.queue;

import io.reactivex.j_2;

public interface PredicateObservable extends j_2 {
  boolean test(Object p1);
}
