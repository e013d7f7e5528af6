// Stand-in for the minified name of androidx.lifecycle.Observer (onChanged minified to b).
package androidx.lifecycle;

public interface B_2<T> extends Observer<T> {
    void b(Object value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
