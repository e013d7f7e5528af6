// Stands for RxJava 3's io.reactivex.rxjava3.functions.Function (the name its callers use).
package mapping;

import io.reactivex.rxjava3.functions.Function;

public interface Mapper extends Function<Object, Object> {
    @Override
    Object apply(Object t);
}
