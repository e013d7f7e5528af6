/*
 * Turns signals into io.reactivex Notification objects for the stored downstream consumer. accept
 * wraps an error when kind is 1 and a value otherwise, and run sends completion. apply hands its
 * second argument to the same consumer and returns the first unchanged.
 */
package e5;

import io.reactivex.Notification;

public final class d_2 implements c5.a_2, c5.f_2, c5.c_2 {
  // Selects how accept() wraps its argument: 1 as an error, anything else as a value.
  public final int i;
  public final c5.f_2 v;

  public d_2(final c5.f_2 downstream, final int kind) {
    this.i = kind;
    this.v = downstream;
  }

  @Override
  public void accept(final Object value) throws Exception {
    switch (i) {
      case 1: {
        final Throwable error = (Throwable) value;
        // A null is refused before wrapping, with a NullPointerException carrying this message.
        f_2.b(error, "error is null");
        final Notification notification = Notification.createOnError(error);
        v.accept(notification);
        return;
      }
      default: {
        f_2.b(value, "value is null");
        final Notification notification = Notification.createOnNext(value);
        v.accept(notification);
      }
    }
  }

  @Override
  public Object apply(final Object state, final Object emitterObject) throws Exception {
    final io.reactivex.d_2 emitter = (io.reactivex.d_2) emitterObject;
    v.accept(emitter);
    return state;
  }

  @Override
  public void run() throws Exception {
    final Notification notification = Notification.createOnComplete();
    v.accept(notification);
  }
}
