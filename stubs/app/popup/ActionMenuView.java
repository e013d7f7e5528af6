// Stand-in for appcompat's ActionMenuView under its minified member names as the merged
// ObjectCallbackAdapter reads them (appcompat keeps both private): the item click listener (T) and
// the menu builder callback (O).
package app.popup;

public class ActionMenuView {
    public Object T;
    public MenuCallback O;
}
