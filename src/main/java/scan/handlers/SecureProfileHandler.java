/*
 * Turns scan-response service data into a SecureProfile and reports it, either at once or after
 * its identifiers are resolved through a cache. The ProfileResolver is built with this handler as
 * its sink and holds the cache. handle reads the sink back from the resolver and casts it to
 * SecureProfileHandler, so every report goes through this handler's report method. When the cache
 * has no entry yet, a lookup request is queued and nothing is reported for that frame.
 */
package scan.handlers;

import beacon.InstanceIdFormatter;
import beacon.NamespaceFormatter;

import app.logging.LogLevels;

import com.kontakt.sdk.android.ble.cache.i_2;
import com.kontakt.sdk.android.ble.cache.p_2;
import com.kontakt.sdk.android.ble.device.SecureProfile;
import com.kontakt.sdk.android.ble.discovery.FrameDataType;
import com.kontakt.sdk.android.common.model.Model;
import com.kontakt.sdk.android.common.model.ResolvedId;
import com.kontakt.sdk.android.common.model.SecureProfileUid;

import g3.ProfileResolver;
import g3.ProfileSink;
import g3.ScanFrame;

import java.util.EnumSet;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Handler for secure profiles. Wraps resolver.
 */
public class SecureProfileHandler extends ScanHandler implements ProfileSink {

    public static final NamespaceFormatter modelFormatter = new NamespaceFormatter(8);
    public static final InstanceIdFormatter uidFormatter = new InstanceIdFormatter(18);
    public final ProfileResolver resolver;

    public SecureProfileHandler(i_2 cache) {
        super((byte) 1);
        resolver = new ProfileResolver(this, cache);
    }

    @Override
    public final void handle(ScanFrame iBeaconScanFrame) {
        String name = ScanHandler.readName(iBeaconScanFrame);
        byte[] scanFrame = iBeaconScanFrame.getServiceData(FrameDataType.SCAN_RESPONSE_SERVICE_DATA);
        // Frames shorter than 8 bytes are dropped, because bytes 3 to 7 are read directly below.
        if (scanFrame == null || scanFrame.length < 8) {
            return;
        }

        // Masking with 255 yields the unsigned code, so a byte of -1 becomes 255.
        int modelType = 255 & scanFrame[3];
        Model model = Model.fromCode(modelType);
        // Major and minor keep the sign of their bytes. If either is negative, the version becomes
        // an empty string; for example, bytes 4 and 12 give "4.12".
        int major = scanFrame[4];
        int minor = scanFrame[5];
        String firmwareVersion = (major < 0 || minor < 0) ? "" : String.format(Locale.getDefault(), "%d.%d", major, minor);
        // Tx power and RSSI are signed bytes, so 0xC5 gives -59.
        int txPower = scanFrame[6];
        int rssi = scanFrame[7];
        String namespace = modelFormatter.toHex(scanFrame);
        String instanceId = uidFormatter.toHex(scanFrame);

        SecureProfile.a_2 secureProfileBuilder = new SecureProfile.a_2();
        secureProfileBuilder.a = iBeaconScanFrame.address;
        secureProfileBuilder.b = name;
        secureProfileBuilder.e = model;
        secureProfileBuilder.d = firmwareVersion;
        secureProfileBuilder.f = txPower;
        secureProfileBuilder.g = rssi;
        secureProfileBuilder.h = namespace;
        secureProfileBuilder.i = instanceId;
        secureProfileBuilder.j = true;
        SecureProfile secureProfile = secureProfileBuilder.a();

        ProfileSink sink = resolver.sink;
        // When E is false, a copy of the parsed profile is reported without consulting the cache.
        if (!secureProfile.E) {
            ScanHandler handler = (SecureProfileHandler) sink;
            handler.report(new SecureProfile.a_2(secureProfile).a());
        } else {
            i_2 cache = resolver.cache;
            // The cache is keyed by the string form of a SecureProfileUid built from fields C and
            // D.
            ResolvedId resolvedId = cache.d(new SecureProfileUid(secureProfile.C, secureProfile.D).toString());
            if (resolvedId == null) {
                // not in the cache yet: queue a request unless one is already pending
                cache.a();
                p_2 request = new p_2(secureProfile);
                ArrayBlockingQueue queue = cache.f.i;
                // The duplicate check relies on how p_2 defines equality.
                if (!queue.contains(request)) {
                    try {
                        queue.add(request);
                    } catch (IllegalStateException e) {
                        // queue full, the request is dropped
                        EnumSet enabledLevels = LogLevels.LOG_LEVELS;
                    }
                }
            } else if (!i_2.l.equals(resolvedId)) {
                // This branch runs only for a cached id other than the i_2.l entry; for that entry
                // nothing is reported. When w is null, the namespace and instance id are replaced
                // with the resolved uid's values, and field c takes resolvedId.v.
                if (secureProfile.w == null) {
                    SecureProfile.a_2 resolvedBuilder = new SecureProfile.a_2(secureProfile);
                    SecureProfileUid uid = resolvedId.c();
                    resolvedBuilder.h = uid.i;
                    resolvedBuilder.i = uid.v;
                    resolvedBuilder.c = resolvedId.v;
                    SecureProfile resolvedProfile = resolvedBuilder.a();
                    ScanHandler handler = (SecureProfileHandler) sink;
                    handler.report(new SecureProfile.a_2(resolvedProfile).a());
                } else {
                    ScanHandler handler = (SecureProfileHandler) sink;
                    handler.report(new SecureProfile.a_2(secureProfile).a());
                }
            }
        }
    }
}
