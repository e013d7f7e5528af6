package app.base2;

import beacon.BeaconListener;

import java.util.List;

/**
 * Abstract although it declares no abstract method, so only subclasses can be created.
 */
public abstract class ListConsumer implements BeaconListener {
    // No-op by default; subclasses override to receive the list.
    public void onIBeaconsUpdated(final List list) {
    }
}
