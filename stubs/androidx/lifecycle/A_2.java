// Stand-in for the minified name of androidx.lifecycle.MutableLiveData; hands on to the real class.
package androidx.lifecycle;

public class A_2<T> extends MutableLiveData<T> {
    public A_2() {
        super();
    }

    public A_2(T value) {
        super(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** observeForever */
    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    /** LiveData's own setValue, which its posted values reach too, goes through h, the name a subclass overrides. */
    @Override
    public void setValue(T value) {
        h(value);
    }

    /** setValue */
    public void h(T value) {
        super.setValue(value);
    }

    /** postValue */
    public void i(T value) {
        postValue(value);
    }
}
