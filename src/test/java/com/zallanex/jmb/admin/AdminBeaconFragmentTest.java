/*
 * Drives the admin console as far as its beacon page. The test grants fine location, enables the
 * shadow Bluetooth adapter and posts a sticky battery broadcast. It then builds
 * AdminScreenActivity, navigates to the detail fragment and turns its pager to the beacon page. It
 * feeds the page's scanner the same beacon cycle twice, then checks the room label, the number of
 * list entries and the nearest beacon's distance text.
 */
package com.zallanex.jmb.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.kontakt.sdk.android.ble.device.BeaconDevice;
import com.kontakt.sdk.android.common.profile.IBeaconDevice;
import com.zallanex.jmb.AppHarness;
import com.zallanex.jmb.R;
import com.zallanex.jmb.databinding.FragmentAdminDetailBinding;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The admin console's beacon page lists the beacons fed into the scanner, nearest first, and names the room. */
@RunWith(RobolectricTestRunner.class)
public class AdminBeaconFragmentTest {

    @After
    public void stopKoin() {
        AppHarness.stopKoin();
    }

    @Test
    public void theListShowsTheNearestRoom() {
        Application app = RuntimeEnvironment.getApplication();
        // Both are set before the activity is built, ahead of the check below that the scanner is
        // scanning.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // As on a device, the battery state is a sticky broadcast that the admin info page reads.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        AdminScreenActivity admin = Robolectric.buildActivity(AdminScreenActivity.class).setup().get();
        admin.adminNavController.navigate(R.id.adminDetailFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the main looper has run the navigation, the detail fragment is the nav host's
        // primary navigation fragment.
        NavHostFragment host = (NavHostFragment) admin.getSupportFragmentManager().findFragmentById(R.id.mainScreenNavHost);
        AdminDetailFragment detail = (AdminDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The beacon list is the detail pager's second page.
        ((FragmentAdminDetailBinding) detail.binding).viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        AdminBeaconFragment page = null;
        // The pager's pages are child fragments of the detail fragment; the loop keeps the
        // AdminBeaconFragment among them.
        for (Fragment fragment : detail.getChildFragmentManager().getFragments()) {
            if (fragment instanceof AdminBeaconFragment) {
                page = (AdminBeaconFragment) fragment;
            }
        }
        assertTrue(page.getScanner().isScanning());

        UUID museum = UUID.fromString("6e6f7573-6469-6769-7461-6c2e636f6d0d");
        // All three beacons share one proximity UUID; the majors are 305 and 204, and the
        // distances are 4.0, 1.5 and 0.8.
        List<IBeaconDevice> cycle = Arrays.asList(beacon(museum, 305, 4.0), beacon(museum, 204, 1.5), beacon(museum, 204, 0.8));
        page.getScanner().onIBeaconsUpdated(cycle);
        page.getScanner().onIBeaconsUpdated(cycle);
        // The cycle is delivered twice, then the looper runs so that the page's updates reach its
        // views.
        shadowOf(Looper.getMainLooper()).idle();

        // Room 204 holds the two nearest beacons, at 1.5 and 0.8, and the list keeps all three
        // entries.
        assertEquals("You are in Room 204", page.binding.label.getText().toString());
        assertEquals(3, page.binding.list.getAdapter().getItemCount());
        // Measuring and laying out the RecyclerView makes it bind view holders; without a layout,
        // findViewHolderForAdapterPosition returns null.
        page.binding.list.measure(0, 0);
        page.binding.list.layout(0, 0, 1000, 2000);
        TextView first = ((app.admin.BeaconViewHolder) page.binding.list.findViewHolderForAdapterPosition(0)).binding.distance;
        // Position 0 shows 0.8, the smallest of the three distances.
        assertEquals("Distance: 0.8", first.getText().toString());
    }

    /**
     * Builds a bare BeaconDevice and sets its fields w, x and G straight from the three arguments.
     */
    private static BeaconDevice beacon(UUID proximityUuid, int major, double distance) {
        BeaconDevice beacon = new BeaconDevice();
        beacon.w = proximityUuid;
        beacon.x = major;
        beacon.G = distance;
        return beacon;
    }
}
