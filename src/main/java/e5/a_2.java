/*
 * Callable that returns a new empty ArrayList with the stored initial capacity on each call.
 */
package e5;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class a_2 implements Callable {
  public final int i;

  public a_2(final int capacity) {
    this.i = capacity;
  }

  @Override
  public Object call() {
    return new ArrayList(i);
  }
}
