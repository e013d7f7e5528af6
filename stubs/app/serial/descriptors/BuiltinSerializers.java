// Stand-ins for kotlinx.serialization's built-in serializers under the readable names the tree's
// copy of its serializer table uses; each hands out the real serializer (Void's is Nothing's).
package app.serial.descriptors;

import kotlinx.serialization.KSerializer;

final class BuiltinSerializers {
    private BuiltinSerializers() {
    }
}

final class StringSerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.StringSerializer.INSTANCE;
}

final class CharSerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.CharSerializer.INSTANCE;
}

final class CharArraySerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.CharArraySerializer.INSTANCE;
}

final class DoubleSerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
}

final class DoubleArraySerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.DoubleArraySerializer.INSTANCE;
}

final class FloatSerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.FloatSerializer.INSTANCE;
}

final class FloatArraySerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.FloatArraySerializer.INSTANCE;
}

final class LongSerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.LongSerializer.INSTANCE;
}

final class LongArraySerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.LongArraySerializer.INSTANCE;
}

final class IntSerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.IntSerializer.INSTANCE;
}

final class IntArraySerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.IntArraySerializer.INSTANCE;
}

final class ByteSerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.ByteSerializer.INSTANCE;
}

final class ByteArraySerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.ByteArraySerializer.INSTANCE;
}

final class BooleanSerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
}

final class BooleanArraySerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.BooleanArraySerializer.INSTANCE;
}

/**
 * Backed by NothingSerializer, which throws a SerializationException on every serialize and
 * deserialize call because kotlin.Nothing has no instances.
 */
final class VoidSerializer {
    static final KSerializer<?> instance = kotlinx.serialization.internal.NothingSerializer.INSTANCE;
}

final class ULongSerializer {
    static final KSerializer<?> INSTANCE = kotlinx.serialization.internal.ULongSerializer.INSTANCE;
}

final class ULongArraySerializer {
    static final KSerializer<?> INSTANCE = kotlinx.serialization.internal.ULongArraySerializer.INSTANCE;
}

final class UIntSerializer {
    static final KSerializer<?> INSTANCE = kotlinx.serialization.internal.UIntSerializer.INSTANCE;
}

final class UIntArraySerializer {
    static final KSerializer<?> INSTANCE = kotlinx.serialization.internal.UIntArraySerializer.INSTANCE;
}

final class UShortSerializer {
    static final KSerializer<?> INSTANCE = kotlinx.serialization.internal.UShortSerializer.INSTANCE;
}

final class UShortArraySerializer {
    static final KSerializer<?> INSTANCE = kotlinx.serialization.internal.UShortArraySerializer.INSTANCE;
}

final class UByteSerializer {
    static final KSerializer<?> INSTANCE = kotlinx.serialization.internal.UByteSerializer.INSTANCE;
}

final class UByteArraySerializer {
    static final KSerializer<?> INSTANCE = kotlinx.serialization.internal.UByteArraySerializer.INSTANCE;
}

final class UnitSerializer {
    static final KSerializer<?> INSTANCE = kotlinx.serialization.internal.UnitSerializer.INSTANCE;
}

final class DurationSerializer {
    static final KSerializer<?> INSTANCE = kotlinx.serialization.internal.DurationSerializer.INSTANCE;
}
