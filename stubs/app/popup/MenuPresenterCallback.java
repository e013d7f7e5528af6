// Stand-in for appcompat's MenuPresenter.Callback under the readable name the merged
// ObjectCallbackAdapter implements.
package app.popup;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
