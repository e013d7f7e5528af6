// Beacon SDK stand-in: the scan settings' frame handlers that replace the built-in ones of the
// same type.
package d3;

import java.util.ArrayList;
import java.util.List;

public final class BeaconConfig {
    public final List<Object> scanHandlers = new ArrayList<>();
}
