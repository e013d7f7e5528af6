// Stand-in for the beacon SDK's scan-error hook.
package events;

import com.kontakt.sdk.android.ble.exception.ScanError;

public interface EventHandler {
    void onScanError(ScanError scanError);
}
