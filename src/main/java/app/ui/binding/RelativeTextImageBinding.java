/*
 * Holds a RelativeLayout with a scalable title text view and an icon image, all stored as passed;
 * a() returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;

import C1.a_2;

/** View binding for a RelativeLayout containing a ScaleableTextView and an
 *  ImageView. */
public final class RelativeTextImageBinding implements a_2 {

    public final RelativeLayout container;

    public final ScaleableTextView titleText;

    public final ImageView icon;

    public RelativeTextImageBinding(RelativeLayout container,
                                    ScaleableTextView titleText,
                                    ImageView icon) {
        this.container = container;
        this.titleText = titleText;
        this.icon = icon;
    }

    /**
     * Returns the container stored by the constructor, with no cast or variant choice.
     */
    @Override
    public View a() {
        return container;
    }
}
