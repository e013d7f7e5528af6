/*
 * Single-method interface that exposes an io.reactivex e_2 through getSource.
 */
package app.rx.queue;

public interface SourceProvider {
  io.reactivex.e_2 getSource();
}
