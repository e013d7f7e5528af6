/*
 * Extends SimpleQueue with one method, requestFusion, which takes and returns an int.
 */
package app.rx.queue;

public interface FusionQueue extends SimpleQueue {
  int requestFusion(int p1);
}
