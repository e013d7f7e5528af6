/*
 * Opens the map tab of MainActivity against a LocalContentServer and drives it through the beacon
 * scanner, the WebView's JavaScript bridge and the Bluetooth state broadcast. Every test starts
 * with openMapTab, which starts the server, grants fine location and turns Bluetooth on. It then
 * starts MainActivity, selects the map tab and waits until the map view model's state names a
 * station. feed pushes one scan cycle into the scan manager and advances the looper past the delay
 * the map uses. stopServer hands the server to AppHarness after each test.
 */
package com.zallanex.jmb.mapv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.navigation.fragment.NavHostFragment;

import app.render.MapJsBridge;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kontakt.sdk.android.ble.device.BeaconDevice;
import com.kontakt.sdk.android.common.profile.IBeaconDevice;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;
import com.zallanex.jmb.AppHarness;
import com.zallanex.jmb.MainActivity;
import com.zallanex.jmb.R;

import contentserver.LocalContentServer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The map tab opened from the app's start: beacons fed into the scanner choose the floor, a glyph
 * tapped on the map page opens its station, and Bluetooth switched off stops the scan.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MapWebViewFragmentTest {

    /** The proximity UUID the app's scan filter names. */
    static final UUID MUSEUM = UUID.fromString("6e6f7573-6469-6769-7461-6c2e636f6d0d");

    private LocalContentServer server;
    /**
     * Set by openMapTab; the tests use it for navigation checks, string lookups and broadcasts.
     */
    private MainActivity main;

    @After
    public void stopServer() {
        AppHarness.stopApp(server);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void beaconsFedInChooseTheFloorByMajor() throws Exception {
        MapWebViewFragment map = openMapTab();
        assertTrue(map.getScanManager().isScanning());
        // Two cycles with the same two nearest majors; a nearer beacon of another museum is filtered out.
        List<IBeaconDevice> cycle = Arrays.asList(beacon(UUID.randomUUID(), 301, 0.5),
                beacon(MUSEUM, 201, 1.0), beacon(MUSEUM, 201, 2.0), beacon(MUSEUM, 301, 5.0));
        feed(map, cycle);
        feed(map, cycle);

        // Tracing the cycle: the 0.5 m beacon has a foreign UUID, so the nearest museum beacon is
        // major 201 at 1.0 m, which the view model must keep as index 201 under key og1.
        assertEquals("og1", map.getMapViewModel().lastKey);
        assertEquals(201, map.getMapViewModel().currentIndex);
        // The floor name shown is the string resource the view model maps from major 201.
        assertEquals(main.getString(map.getMapViewModel().resourceIds.get(201)), map.binding.floorNameText.getText().toString());
        // Once a floor is chosen the loading overlay is hidden.
        assertEquals(View.GONE, map.binding.loadingOverlay.getVisibility());
        // The current floor's button is drawn in another colour than the other floors' buttons.
        int current = drawnColour(map.binding.mapButtonOg1);
        for (Button other : new Button[] {map.binding.mapButtonOg2, map.binding.mapButtonEg, map.binding.mapButtonUg}) {
            // Colours are compared as hex strings so a failure prints them readably.
            assertNotEquals(Integer.toHexString(current), Integer.toHexString(drawnColour(other)));
        }
    }

    /** The colour the button draws at its left edge, halfway down, beside its text. */
    private static int drawnColour(Button button) {
        // The button must already be laid out: createBitmap throws IllegalArgumentException for a
        // zero width or height; under NATIVE graphics mode draw produces real pixels.
        Bitmap bitmap = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        // x = 4 lies near the left edge, and height / 2 is the vertical middle, so the sample
        // misses the centred text.
        return bitmap.getPixel(4, button.getHeight() / 2);
    }

    @Test
    public void aGlyphTappedOnTheMapPageOpensItsStation() throws Exception {
        MapWebViewFragment map = openMapTab();
        // The bridge is whatever the fragment registered on its WebView under the name
        // AppInterface; null when none was registered, caught by the message below.
        MapJsBridge bridge = (MapJsBridge) shadowOf(map.binding.webView).getJavascriptInterface("AppInterface");
        assertNotNull("the map page has no bridge", bridge);

        // The page passes the glyph id as a string; the navigation argument must come out as the
        // int 2.
        bridge.glyphClicked("2");

        assertEquals(R.id.poiBearerFragment, main.navHostController.getCurrentDestination().getId());
        assertEquals(2, main.navHostController.getCurrentBackStackEntry().getArguments().getInt("stationId"));
    }

    @Test
    public void aGlyphOfTheRunningTourOpensItsStationWhichStays() throws Exception {
        MapWebViewFragment map = openMapTab();
        NGStation station = new NGStation();
        station.setId(2);
        // Adding a station with id 2 to the tour navigator makes the tapped glyph part of the
        // running tour.
        main.getTourNavigator().stations.add(station);
        MapJsBridge bridge = (MapJsBridge) shadowOf(map.binding.webView).getJavascriptInterface("AppInterface");

        bridge.glyphClicked("2");
        // Unlike the previous test, the looper runs after the tap, so the destination must still
        // be the station page after any posted work.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.poiBearerFragment, main.navHostController.getCurrentDestination().getId());
        assertEquals(2, main.navHostController.getCurrentBackStackEntry().getArguments().getInt("stationId"));
    }

    @Test
    public void bluetoothOffStopsTheScan() throws Exception {
        MapWebViewFragment map = openMapTab();
        assertTrue(map.getScanManager().isScanning());

        // The adapter is switched off and the state change is then broadcast by hand.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        main.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(map.getScanManager().isScanning());
        // After the scan stops, the floor choice is reset to -1 and the loading overlay shows
        // again.
        assertEquals(-1, map.getMapViewModel().currentIndex);
        assertEquals(View.VISIBLE, map.binding.loadingOverlay.getVisibility());
    }

    @Test
    public void bluetoothSwitchedOnAfterTheMapIsLeftStartsNoScan() throws Exception {
        MapWebViewFragment map = openMapTab();
        ((MapJsBridge) shadowOf(map.binding.webView).getJavascriptInterface("AppInterface")).glyphClicked("2");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(map.getScanManager().isScanning());

        // Bluetooth is still enabled from openMapTab, so this broadcast reports it on; the scan
        // must stay stopped because the map is no longer shown.
        main.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(map.getScanManager().isScanning());
    }

    /**
     * Builds a BeaconDevice by writing the three arguments straight into its fields.
     */
    static BeaconDevice beacon(UUID proximityUuid, int major, double distance) {
        BeaconDevice beacon = new BeaconDevice();
        beacon.w = proximityUuid;
        beacon.x = major;
        beacon.G = distance;
        return beacon;
    }

    /** One scan cycle; the map handles each update half a second later. */
    private void feed(MapWebViewFragment map, List<IBeaconDevice> beacons) {
        map.getScanManager().onIBeaconsUpdated(beacons);
        // 600 ms of looper time passes the half-second delay, so the delayed handling has run when
        // feed returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** From the launcher to MainActivity, with Bluetooth on and location allowed, then the map tab. */
    private MapWebViewFragment openMapTab() throws Exception {
        server = LocalContentServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Location permission and Bluetooth are set before MainActivity starts so the map can
        // begin scanning once shown.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        main = AppHarness.startMain();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.mapTab);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragmentHomeScreen);
        // The stations and maps load off the main thread.
        for (int i = 0; i < 100 && !(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MapWebViewFragment
                && ((MapWebViewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getMapViewModel().getState().getValue().toString().contains("Station")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(R.id.mapFragment, main.navHostController.getCurrentDestination().getId());
        return (MapWebViewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
