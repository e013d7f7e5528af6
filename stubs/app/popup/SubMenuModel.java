// Stand-in for appcompat's SubMenuBuilder under the readable name the merged ObjectCallbackAdapter
// uses: its parent menu and the id of the item that opens it; hands on to a real SubMenuBuilder.
package app.popup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final Item item;

    public SubMenuModel(SubMenuBuilder subMenu) {
        super(subMenu);
        parentMenu = new MenuModel((MenuBuilder) subMenu.getParentMenu());
        item = new Item(subMenu.getItem().getItemId());
    }

    public static final class Item {
        public final int id;

        public Item(int id) {
            this.id = id;
        }
    }
}
