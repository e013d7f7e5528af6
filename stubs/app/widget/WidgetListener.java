// Stand-in for the readable name of a widget listener the merged ObjectCallbackAdapter implements
// (its kinds leave the call empty).
package app.widget;

public interface WidgetListener {
    void onTypeSelected(int type);
}
