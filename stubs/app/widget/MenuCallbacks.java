// Stand-in for appcompat Toolbar's menu item click listener under the readable names the merged
// ObjectCallbackAdapter reads (appcompat and core keep them private): the toolbar (owner), its
// MenuHostHelper (menuHost) and that helper's menu providers.
package app.widget;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuCallbacks {
    public final Owner owner = new Owner();

    public static class Owner {
        public final MenuHost menuHost = new MenuHost();
    }

    public static class MenuHost {
        public final List<Object> providers = new CopyOnWriteArrayList<>();
    }
}
