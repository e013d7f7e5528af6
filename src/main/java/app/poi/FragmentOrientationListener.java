/*
 * Opens fullscreen video for a POIFragment when the device turns to landscape while the current
 * navigation destination is the video screen. The fragment's isLoading flag stops repeated
 * openings, and it is cleared only when the reported angle is exactly 0 or 180.
 */
package app.poi;

import android.content.Context;
import android.os.Bundle;
import android.view.OrientationEventListener;

import androidx.navigation.NavController;

import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.R;
import com.zallanex.jmb.poi.POIFragment;

public final class FragmentOrientationListener extends OrientationEventListener {
    public final POIFragment fragment;

    public final Bundle bundle;

    public FragmentOrientationListener(final POIFragment fragment, final Bundle bundle, final Context context) {
        super(context);
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final void onOrientationChanged(final int n) {
        // Only exact angles count: 90 or 270 can trigger an opening, 0 or 180 reset the flag, and
        // any other value, such as 45, changes nothing.
        if (n != 0 && n != 180) {
            if ((n == 90 || n == 270) && !this.fragment.isLoading) {
                final NavController bottomNavController = ((MainActivity) this.fragment.requireActivity()).navHostController;
                boolean b = false;
                final int b2 = R.id.video;
                // A null controller or a null destination leaves b false, so nothing opens.
                if (bottomNavController != null) {
                    final androidx.navigation.NavDestination h = bottomNavController.getCurrentDestination();
                    if (h != null && h.getId() == b2) {
                        b = true;
                    }
                }
                if (b) {
                    this.fragment.isLoading = true;
                    this.bundle.putBoolean("isLandscape", true);
                    this.fragment.openFullscreenVideo(this.bundle);
                }
            }
        } else {
            this.fragment.isLoading = false;
        }
    }
}
