// Stands for RxJava 3's Predicate under the name the merged filter classes use.
package filters;

import io.reactivex.rxjava3.functions.Predicate;

public interface ItemFilter extends Predicate<Object> {
    @Override
    boolean test(Object item);
}
