// Beacon SDK stand-in: an Eddystone namespace (namespace, secure namespace, instance id,
// identifier), made from its builder.
package com.kontakt.sdk.android.ble.device;

public class EddystoneNamespace {
    public final String identifier;
    public final String namespace;
    public final String secureNamespace;
    public final String instanceId;

    public EddystoneNamespace(Builder builder) {
        this.identifier = builder.identifier;
        this.namespace = builder.namespace;
        this.secureNamespace = builder.secureNamespace;
        this.instanceId = builder.instanceId;
    }

    public static class Builder {
        public String identifier;
        public String namespace;
        public String secureNamespace;
        public String instanceId;
    }
}
