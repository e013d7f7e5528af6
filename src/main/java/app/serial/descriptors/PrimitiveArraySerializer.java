/*
 * Base for serializers of primitive arrays. serialize asks the subclass for the array's size and
 * passes it to writeContents, which writes the elements directly so that no element is boxed. The
 * descriptor is built once in the constructor from the element serializer's createOwner() result.
 */
package app.serial.descriptors;

import java.util.Iterator;

import app.resolve.Resolver;

public abstract class PrimitiveArraySerializer extends ArraySerializerBase {
    public final ArrayDescriptor descriptor;

    @Override
    public final x6.o_2 getDescriptor() {
        return this.descriptor;
    }

    public PrimitiveArraySerializer(Resolver primitiveSerializer) {
        super(primitiveSerializer, null);
        descriptor = new ArrayDescriptor(primitiveSerializer.createOwner());
    }

    @Override
    public final Iterator iterator() {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    @Override
    public final void serialize(y6.a_2 encoder, Object obj) {
        int size = collectionSize(obj);
        this.writeContents(encoder, obj, size);
    }

    public abstract void writeContents(y6.a_2 encoder, Object obj, int size);
}
