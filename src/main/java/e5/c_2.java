package e5;

import c5.n_2;

import java.util.concurrent.Callable;

public final class c_2 implements Callable, n_2 {
  // Selects what call() returns: 0 gives the value itself, anything else replays it.
  public final int i;
  public final Object v;

  public c_2(final int kind, final Object value) {
    this.i = kind;
    this.v = value;
  }

  @Override
  public Object apply(final Object ignored) {
    // The argument is ignored, so every input maps to v. e_2 relies on this when it builds a c_2
    // with kind 0.
    return v;
  }

  @Override
  public Object call() {
    switch (i) {
      case 0:
        return v;
      default:
        // If i is not 0, v must be an io.reactivex.e_2 or this throws ClassCastException.
        return ((io.reactivex.e_2) v).replay();
    }
  }
}
