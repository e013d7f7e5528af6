// Stand-in for the minified name of RxJava 2's ObservableTransformer: j is apply, applied to the upstream source.
package io.reactivex;

public interface s_2 extends ObservableTransformer<Object, Object> {
    ObservableSource j(Observable upstream);

    @Override
    @SuppressWarnings("unchecked")
    default ObservableSource<Object> apply(Observable<Object> upstream) {
        return j(upstream);
    }
}
