// Stand-in for the serializer provider kotlinx.serialization hands a contextual serializer,
// under the readable name the tree's copy uses: it provides the one serializer it holds.
package app.serial.descriptors;

import app.resolve.Resolver;

public final class SerializerProvider {
    public final Resolver serializer;

    public SerializerProvider(Resolver serializer) {
        this.serializer = serializer;
    }
}
