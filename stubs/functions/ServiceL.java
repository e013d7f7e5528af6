// Stand-in for a readable name of RxJava 2's io.reactivex.functions.Function.
package functions;

public interface ServiceL {
    Object apply(Object value);
}
