// Beacon SDK stand-in: the base of the frame handlers: the frame type it handles, the device name
// of a frame, the profiles it reports and the callback its registry hands it.
package scan.handlers;

import java.util.ArrayList;
import java.util.List;

import app.callback.ObjectCallbackAdapter;

import g3.ScanFrame;

public abstract class ScanHandler {
    public final byte type;
    public final List<Object> reported = new ArrayList<>();
    public ObjectCallbackAdapter callback;

    public ScanHandler(byte type) {
        this.type = type;
    }

    public abstract void handle(ScanFrame frame);

    public static String readName(ScanFrame frame) {
        return frame.name;
    }

    public void report(Object profile) {
        reported.add(profile);
    }
}
