// Beacon SDK stand-in: the base of the registry that dispatches scan frames to handlers; it keeps
// the scan settings.
package g3;

import d3.BeaconConfig;

public abstract class HandlerRegistry {
    public final BeaconConfig config;

    public HandlerRegistry(BeaconConfig config) {
        this.config = config;
    }
}
