// Stand-in for the readable name of a view callback the merged ObjectCallbackAdapter implements
// (its kinds leave the call empty).
package app.view;

public interface ViewCallback {
    void onClosed(int reason);
}
