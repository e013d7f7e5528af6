// Stand-in for appcompat's WindowDecorActionBar under the readable name the tree's copy of its
// animation listener uses: the state that listener reads and clears (appcompat keeps it private).
package app.compat;

import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.compat.view.ActionModeCallback;

public class ActionBarImpl {
    public boolean animateContent;
    public View contentView;
    public ActionBarContainer container;
    public Object currentAnimation;
    public ActionModeCallback modeCallback;
    public Object actionMode;
    public ActionBarOverlayLayout overlayLayout;
}
