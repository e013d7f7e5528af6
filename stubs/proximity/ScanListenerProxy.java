// Stand-in for the beacon SDK's scan-status listener wrapper: events are posted to its handler; scan start and scan error reach it.
package proximity;

import android.os.Handler;

import com.kontakt.sdk.android.ble.exception.ScanError;

public class ScanListenerProxy {
    public final Handler handler;

    public ScanListenerProxy(Handler handler) {
        this.handler = handler;
    }

    public void onScanStart() {
    }

    public void onScanError(ScanError error) {
    }
}
