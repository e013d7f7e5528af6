// Stand-in for a readable name of RxJava 2's io.reactivex.functions.Function (one input, one result).
package app.functions;

public interface ValueFunction<T, R> {
    R apply(T value) throws Exception;
}
