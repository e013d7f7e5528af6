package app.state;

import app.lifecycle.queue.Action;
import c6.d_2;

public abstract class LoadState implements Action {

  /**
   * The marker argument is never read here.
   */
  public LoadState(d_2 marker) {}
}
