package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import C1.a_2;

/** View binding for a LinearLayout containing two ScrollViews and a panel
 *  content binding. */
public final class ScrollPanelBinding implements a_2 {

    public final LinearLayout container;

    public final ScrollView leftScroll;

    public final ScrollView rightScroll;

    /**
     * panel and header are nested bindings. a() returns only container, so their roots come from
     * their own a().
     */
    public final PanelContentBinding panel;

    public final LinearTextBinding header;

    public ScrollPanelBinding(LinearLayout container,
                              ScrollView leftScroll,
                              ScrollView rightScroll,
                              PanelContentBinding panel,
                              LinearTextBinding header) {
        this.container = container;
        this.leftScroll = leftScroll;
        this.rightScroll = rightScroll;
        this.panel = panel;
        this.header = header;
    }

    @Override
    public View a() {
        return container;
    }
}
