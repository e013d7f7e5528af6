package app.di2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import app.audio.format.BluetoothManager;

import com.zallanex.jmb.AppHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;

/** A Bluetooth headset connected when the app starts is reported to BluetoothManager. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BluetoothConnectionListenerTest {

    @After
    public void stopKoin() {
        AppHarness.stopKoin();
    }

    @Test
    public void headsetConnectedAtStartReachesBluetoothManager() {
        // The adapter comes with the application, so the headset is paired after a first start
        // and the application's start is run once more, as at the next process start.
        Application application = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothHeadset headset = Shadow.newInstanceOf(BluetoothHeadset.class);
        shadowOf(headset).addConnectedDevice(adapter.getRemoteDevice("00:11:22:33:44:55"));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, headset);
        BluetoothManager.headsetConnected = false;

        AppHarness.stopKoin();
        application.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BluetoothManager.headsetConnected);
    }
}
