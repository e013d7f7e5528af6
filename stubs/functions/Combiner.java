// Stand-in for a readable name of RxJava 2's io.reactivex.functions.BiFunction.
package functions;

public interface Combiner {
    Object apply(Object first, Object second);
}
