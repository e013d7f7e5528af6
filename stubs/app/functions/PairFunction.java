// Stand-in for a readable name of RxJava 2's io.reactivex.functions.BiFunction (two inputs, one result).
package app.functions;

public interface PairFunction<T1, T2, R> {
    R apply(T1 first, T2 second) throws Exception;
}
