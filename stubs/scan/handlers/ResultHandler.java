// Beacon SDK stand-in: a built-in frame handler of the SDK that the tree does not hold; this plain
// stand-in reads nothing from its frames.
package scan.handlers;

import g3.ScanFrame;

public final class ResultHandler extends ScanHandler {
    public ResultHandler(byte type) {
        super(type);
    }

    @Override
    public void handle(ScanFrame frame) {
    }
}
