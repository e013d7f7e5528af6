// Stand-in for the readable name of a result listener the merged ObjectCallbackAdapter implements
// for its request kinds: the result and the error.
package app.results;

public interface ErrorListener {
    void onSuccess(Object result);

    void onError(ErrorInfo error);
}
