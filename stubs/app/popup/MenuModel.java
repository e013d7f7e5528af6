// Stand-in for appcompat's MenuBuilder under the readable name the merged ObjectCallbackAdapter
// uses: its root menu and close; hands on to a real MenuBuilder.
package app.popup;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuModel {
    public final MenuBuilder menu;

    public MenuModel(MenuBuilder menu) {
        this.menu = menu;
    }

    public MenuModel rootMenu() {
        return new MenuModel(menu.getRootMenu());
    }

    public void close(boolean closeAllMenus) {
        menu.close(closeAllMenus);
    }
}
