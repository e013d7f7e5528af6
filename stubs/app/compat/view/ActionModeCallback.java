// Stand-in for a readable name of appcompat's ActionMode.Callback (onDestroy = onDestroyActionMode).
package app.compat.view;

public interface ActionModeCallback {
    void onDestroy(Object actionMode);
}
