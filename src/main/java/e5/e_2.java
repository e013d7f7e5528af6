/*
 * Builds reactive pieces from the stored mapper according to kind. Kind 1 streams the Iterable the
 * mapper returns. Kind 2 emits the value after the mapper's publisher gives one item or completes
 * empty. Any other kind passes a List and the mapper to zipIterable with the default buffer size.
 * accept stores a value in a map under the mapper's key.
 */
package e5;

import c5.n_2;

import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.flowable.FlowableTakePublisher;

import java.util.List;
import java.util.Map;

public final class e_2 implements c5.b_2, n_2 {
  // Selects what apply() builds from the mapper's result.
  public final int i;
  public final n_2 v;

  public e_2(final n_2 mapper, final int kind) {
    this.i = kind;
    this.v = mapper;
  }

  @Override
  public void accept(final Object map, final Object value) throws Exception {
    ((Map) map).put(v.apply(value), value);
  }

  @Override
  public Object apply(final Object value) throws Exception {
    switch (i) {
      case 1: {
        final Object mapped = v.apply(value);
        f_2.b(mapped, "The mapper returned a null Iterable");
        final Iterable iterable = (Iterable) mapped;
        return new FlowableFromIterable(iterable);
      }
      case 2: {
        final Object delay = v.apply(value);
        f_2.b(delay, "The itemDelay returned a null Publisher");
        final E7.b_2 publisher = (E7.b_2) delay;
        // Taking one item and mapping it to the original value means the publisher only sets
        // timing, and defaultIfEmpty still emits the value if it completes without items.
        return new FlowableTakePublisher(publisher, 1L).map(new c_2(0, value)).defaultIfEmpty(value);
      }
      default: {
        final List list = (List) value;
        final int bufferSize = io.reactivex.e_2.bufferSize();
        return io.reactivex.e_2.zipIterable(list, v, false, bufferSize);
      }
    }
  }
}
