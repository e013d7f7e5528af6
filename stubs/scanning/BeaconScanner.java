// Stand-in for the beacon SDK's proximity manager side that talks to the scan service by messages.
package scanning;

import android.content.Context;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import proximity.ScanListenerProxy;
import telemetry.TelemetryReporter;

public class BeaconScanner {
    public final Context context;
    public final Object scanConfig;
    public final Messenger replyMessenger;
    public Messenger serviceMessenger;
    public TelemetryReporter reporter;
    public ScanListenerProxy scanListener;
    public boolean started;

    public BeaconScanner(Context context, Object scanConfig, Messenger replyMessenger) {
        this.context = context;
        this.scanConfig = scanConfig;
        this.replyMessenger = replyMessenger;
    }

    public boolean isStarted() {
        return started;
    }

    public void sendMessage(Message message) {
        if (serviceMessenger == null) {
            return;
        }
        try {
            serviceMessenger.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
