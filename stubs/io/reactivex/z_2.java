// Stand-in for the minified name of RxJava 2's io.reactivex.SingleObserver.
package io.reactivex;

import subscriptions.Handle;

public interface z_2 {
    void onSubscribe(Handle handle);

    void onSuccess(Object value);

    void onError(Throwable error);
}
