package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;

import C1.a_2;

/** View binding for a LinearLayout containing a TextSwitcher and a
 *  PlayerControlsBinding. */
public final class SwitcherPanelBinding implements a_2 {

    public final LinearLayout container;

    /**
     * header is a FrameRootBinding, so its root type depends on its own variant. a() here returns
     * container regardless.
     */
    public final FrameRootBinding header;

    public final ScaleableTextView title;

    public final TextSwitcher textSwitcher;

    public final PlayerControlsBinding controls;

    public final ScrollContentBinding details;

    public SwitcherPanelBinding(LinearLayout container,
                                FrameRootBinding header,
                                ScaleableTextView title,
                                TextSwitcher textSwitcher,
                                PlayerControlsBinding controls,
                                ScrollContentBinding details) {
        this.container = container;
        this.header = header;
        this.title = title;
        this.textSwitcher = textSwitcher;
        this.controls = controls;
        this.details = details;
    }

    @Override
    public View a() {
        return container;
    }
}
