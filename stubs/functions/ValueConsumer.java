// Stand-in for a readable name of RxJava 2's io.reactivex.functions.BiConsumer.
package functions;

public interface ValueConsumer {
    void accept(Object first, Object second);
}
