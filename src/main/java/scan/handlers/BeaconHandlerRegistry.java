/*
 * Builds a table of scan handlers keyed by each handler's type byte and points every registered
 * handler at one shared callback adapter. The constructor creates that adapter first, then
 * registers the five built-in handlers, then any handlers listed in the config. Registration goes
 * through a SparseArray keyed by type, so whichever handler is registered last for a given type is
 * the one kept.
 */
package scan.handlers;

import android.util.SparseArray;

import app.callback.ObjectCallbackAdapter;

import com.kontakt.sdk.android.ble.cache.i_2;

import d3.BeaconConfig;

import g3.HandlerRegistry;

import network.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public final class BeaconHandlerRegistry extends HandlerRegistry {

    public static final byte[] KEY_BYTES = {22, 106, -2};

    public HandlerListener mainHandler;
    public final SecureProfileHandler profileHandler;
    public final ObjectCallbackAdapter listener;
    public final SparseArray handlers;
    public final HashMap handlersByName;

    public BeaconHandlerRegistry(BeaconConfig config, i_2 cache) {
        super(config);
        handlers = new SparseArray();
        handlersByName = new HashMap();
        // This must run before any registerHandler call, because registration hands this adapter
        // to every handler and checks that it is not null.
        listener = new ObjectCallbackAdapter(7, this);

        // These handlers use type keys 2, 3 and 7, and the secure profile handler uses type 1.
        ResultHandler resultHandler = new ResultHandler((byte) 2);
        profileHandler = new SecureProfileHandler(cache);
        TelemetryHandler telemetryHandler = new TelemetryHandler((byte) 3);
        DeviceHandler deviceHandler = new DeviceHandler((byte) 7);
        FallbackHandler fallbackHandler = new FallbackHandler();

        registerHandler(resultHandler);
        registerHandler(profileHandler);
        registerHandler(telemetryHandler);
        registerHandler(deviceHandler);
        registerHandler(fallbackHandler);

        // handlers from the config replace built-in ones of the same type
        Iterator iterator = Collections.unmodifiableList(config.scanHandlers).iterator();
        while (iterator.hasNext()) {
            registerHandler((ScanHandler) iterator.next());
        }
    }

    /**
     * A null handler is silently ignored. Otherwise the handler's callback is overwritten with the
     * shared adapter, and it is stored under its type, replacing any earlier handler with that
     * key.
     */
    public final void registerHandler(ScanHandler handler) {
        if (handler != null) {
            ObjectCallbackAdapter adapter = listener;
            Preconditions.checkNotNull(adapter, "Listener cannot be null");
            handler.callback = adapter;
            handlers.put(handler.type, handler);
        }
    }
}
