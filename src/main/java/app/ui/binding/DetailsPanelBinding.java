/*
 * Holds the views of a scrolling details panel: a ScrollView root with an image and a text view,
 * plus a nested ScrollContentBinding and PlayerControlsBinding. The constructor only stores what
 * the caller passes, with no lookup or null check, and a() hands back the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import C1.a_2;

/** View binding for a ScrollView containing an ImageView, a TextView, a
 *  ScrollContentBinding and a PlayerControlsBinding. */
public final class DetailsPanelBinding implements a_2 {

    public final ScrollView scroll;

    public final ImageView image;

    public final TextView text;

    public final ScrollContentBinding details;

    public final PlayerControlsBinding controls;

    public DetailsPanelBinding(ScrollView scroll,
                               ImageView image,
                               TextView text,
                               ScrollContentBinding details,
                               PlayerControlsBinding controls) {
        this.scroll = scroll;
        this.image = image;
        this.text = text;
        this.details = details;
        this.controls = controls;
    }

    @Override
    public View a() {
        return scroll;
    }
}
