// Stand-in for the readable name of a scroll listener the merged ObjectCallbackAdapter implements
// (its kinds leave the call empty).
package app.scroll;

public interface ScrollListener {
    void onScrollChanged(int offset, float percent);
}
