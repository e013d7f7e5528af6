// Stand-in for the beacon SDK's scan start notice, run on the main thread: kind 0 marks the state as scanning.
package app.monitor;

import com.kontakt.sdk.android.ble.service.ProximityService;

public final class ScanStartTask implements Runnable {
    public final ProximityService service;
    public final ScanState state;
    public final int kind;

    public ScanStartTask(ProximityService service, ScanState state, int kind) {
        this.service = service;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            state.scanning = true;
        }
    }
}
