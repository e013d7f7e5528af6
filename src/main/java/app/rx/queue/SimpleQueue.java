/*
 * Queue contract of four methods: offer, poll, clear and isEmpty, all working on plain Object
 * elements.
 */
package app.rx.queue;

public interface SimpleQueue {
  void clear();

  boolean isEmpty();

  boolean offer(Object p1);

  Object poll();
}
