/*
 * Serializes short arrays without boxing. writeContents walks the array and, for each index,
 * writes the position against the array descriptor and then the short value. One shared instance
 * wraps ShortSerializer.instance.
 */
package app.serial.descriptors;

import app.resolve.Resolver;

public final class ShortArraySerializer extends PrimitiveArraySerializer {
    public static final ShortArraySerializer instance;

    @Override
    public final int collectionSize(Object obj) {
        short[] array = (short[]) obj;
        return array.length;
    }

    @Override
    public final void writeContents(y6.a_2 encoder, Object obj, int size) {
        short[] content = (short[]) obj;

        // Loops up to the size serialize got from collectionSize, which is the array length; an
        // empty array writes nothing.
        for(int i = 0; i < size; ++i) {
            short value = content[i];
            ArrayDescriptor descriptor = this.descriptor;
            // element position, then the short value
            encoder.e(descriptor, i);
            encoder.j(value);
        }

    }

    public ShortArraySerializer(Resolver primitiveSerializer) {
        super(primitiveSerializer);
    }

    static {
        ShortArraySerializer serializer = new ShortArraySerializer(ShortSerializer.instance);
        instance = serializer;
    }
}
