package v4;

import android.view.View;

import com.zallanex.jmb.profile.ProfileFragment;

/**
 * Click listener of the profile tab's top panel; kind 0 is the panel's footer, 1 its header. Both
 * leave the tab the same way the options menu's panel does.
 */
public final class TabClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int kind;

    public TabClickListener(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.updateNavigation();
    }
}
