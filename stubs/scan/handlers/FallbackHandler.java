// Beacon SDK stand-in: the SDK's built-in handler for frames of no known type (type 0), which the
// tree does not hold; this plain stand-in reads nothing from its frames.
package scan.handlers;

import g3.ScanFrame;

public final class FallbackHandler extends ScanHandler {
    public FallbackHandler() {
        super((byte) 0);
    }

    @Override
    public void handle(ScanFrame frame) {
    }
}
