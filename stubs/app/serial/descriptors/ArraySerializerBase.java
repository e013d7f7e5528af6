// Stand-in for kotlinx.serialization's collection serializer base under the readable name the
// tree's copy uses: its members for the array serializers.
package app.serial.descriptors;

import java.util.Iterator;

import app.resolve.Resolver;

public abstract class ArraySerializerBase {
    public final Resolver elementSerializer;

    public ArraySerializerBase(Resolver elementSerializer, Object marker) {
        this.elementSerializer = elementSerializer;
    }

    public abstract x6.o_2 getDescriptor();

    public abstract Iterator iterator();

    public abstract int collectionSize(Object collection);

    public abstract void serialize(y6.a_2 encoder, Object collection);
}
