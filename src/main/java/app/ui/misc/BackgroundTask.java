/*
 * Runnable that runs one of three jobs, chosen by kind. Kind 0 sets backgrounds on a view and a
 * layout. Kind 1 restarts an AudioPlayer. Any other kind restarts BLE scanning. The four Object
 * fields are untyped slots, and each branch casts them to the types it expects, so a caller must
 * match argument order to the kind it passes.
 */
package app.ui.misc;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanSettings;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import app.audio.AudioPlayer;
import app.audio.RetryResetTask;
import app.ble.ScannerFactory;
import app.logging.LogLevels;
import app.monitor.ScanCallbackHandler;
import app.monitor.ScanStartTask;
import app.monitor.ScanState;
import app.monitor.ServiceL;

import com.kontakt.sdk.android.ble.service.BackgroundScanBroadcastReceiver;
import com.kontakt.sdk.android.ble.service.ProximityService;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Timer;

public final class BackgroundTask implements Runnable {
    /**
     * Always 0 from the four-argument constructor. Otherwise it is the value given to the
     * five-argument constructor: 1 selects the audio restart, and any other value selects the scan
     * restart.
     */
    public final int kind;

    public final Object view;
    public final Object drawable;
    public final Object layout;
    public final Object secondDrawable;

    /**
     * Used for kind 0 only. Here the fourth argument is stored in secondDrawable, unlike the
     * five-argument constructor.
     */
    public BackgroundTask(View handle, Drawable defaultBackground, LinearLayout titleLayout, Drawable highlightBackground) {
        this.kind = 0;
        this.view = handle;
        this.drawable = defaultBackground;
        this.layout = titleLayout;
        this.secondDrawable = highlightBackground;
    }

    @Override
    public final void run() {
        final Object view = this.view;
        final Object drawable = this.drawable;
        final Object layout = this.layout;
        final Object secondDrawable = this.secondDrawable;
        switch (this.kind) {
            case 0: {
                ((View) view).setBackground((Drawable) drawable);
                ((LinearLayout) layout).setBackground((Drawable) secondDrawable);
                break;
            }
            case 1: {
                final AudioPlayer player = (AudioPlayer) view;
                // The count is raised before the delay is computed, so the first retry from a
                // count of 0 waits 800 ms.
                ++player.retryCount;
                // The reset fires after retryCount * 200 + 600 ms, e.g. 1000 ms for a
                // count of 2. Each retry starts a new Timer thread.
                new Timer().schedule(new RetryResetTask(player), player.retryCount * 200 + 600);
                // The current player is released before setup is called with the second, third and
                // fourth constructor arguments, in that order.
                player.player.release();
                player.setup((String) drawable, (String) secondDrawable, (String) layout);
                break;
            }
            default: {
                final ScanCallbackHandler callbackHandler = (ScanCallbackHandler) view;
                // The flag is cleared and monitoring restarted before a scanner is requested, so
                // both happen even when getScanner returns null and nothing else runs.
                callbackHandler.scanning = false;
                callbackHandler.monitor.startMonitoring();
                final ServiceL scanRequest = (ServiceL) drawable;
                final ScanSettings scanSettings = scanRequest.scanSettings;
                final ArrayList scanFilters = scanRequest.scanFilters;
                final BluetoothLeScanner scanner = ScannerFactory.getScanner(callbackHandler);
                if (scanner != null) {
                    final ProximityService proximityService = (ProximityService) secondDrawable;
                    final Handler handler = new Handler(Looper.getMainLooper());
                    final ScanState scanState = (ScanState) layout;
                    // Posted to the main looper, so the ScanStartTask runs later on the main
                    // thread, after startScan has already been called here.
                    handler.post(new ScanStartTask(proximityService, scanState, 0));
                    try {
                        scanner.startScan(scanFilters, scanSettings, BackgroundScanBroadcastReceiver.a(proximityService));
                        final EnumSet log_LEVELS = LogLevels.LOG_LEVELS;
                        break;
                    }
                    catch (Exception ex) {
                        final EnumSet log_LEVELS2 = LogLevels.LOG_LEVELS;
                        ex.printStackTrace();
                        callbackHandler.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
                    }
                    break;
                }
                break;
            }
        }
    }

    /**
     * The third argument goes to secondDrawable and the fourth to layout. For the scan kind, pass
     * the callback handler, the ServiceL request, the ProximityService and the ScanState in that
     * order.
     */
    public BackgroundTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.view = first;
        this.drawable = second;
        this.secondDrawable = third;
        this.layout = fourth;
    }
}
