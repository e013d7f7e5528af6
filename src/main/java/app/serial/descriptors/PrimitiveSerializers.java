/*
 * Holds one shared lookup table from Kotlin class objects to the matching built-in serializer
 * singletons. It covers String, the primitive types and their arrays, the unsigned Kotlin types
 * and their array types, Unit, Void, and ComparableConstants. Primitive entries are keyed by the
 * Kotlin class obtained for the Java primitive, such as int.class, while unsigned entries use
 * their Kotlin wrapper classes. The class is abstract and declares only this static field, so it
 * is read without any instance.
 */
package app.serial.descriptors;

import kotlin.Pair;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

import app.data2.ComparableConstants;

public abstract class PrimitiveSerializers {

    /**
     * Built once when the class initializes. Kotlin's mapOf with several pairs keeps insertion
     * order, and a repeated key would keep only its last pair. The field is typed as Object, so a
     * reader must cast it to a Map before calling get with the Kotlin class of a value. Each array
     * class maps to its array serializer rather than the element serializer, so char and char[]
     * resolve to different entries.
     */
    public final static Object serializersByClass = MapsKt.mapOf(new Pair[]{
            new Pair<>(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(char.class), CharSerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(char[].class), CharArraySerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(double.class), DoubleSerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(float.class), FloatSerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(float[].class), FloatArraySerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(long.class), LongSerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(long[].class), LongArraySerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(ULong.class), ULongSerializer.INSTANCE),
            new Pair<>(Reflection.getOrCreateKotlinClass(ULongArray.class), ULongArraySerializer.INSTANCE),
            new Pair<>(Reflection.getOrCreateKotlinClass(int.class), IntSerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(int[].class), IntArraySerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(UInt.class), UIntSerializer.INSTANCE),
            new Pair<>(Reflection.getOrCreateKotlinClass(UIntArray.class), UIntArraySerializer.INSTANCE),
            new Pair<>(Reflection.getOrCreateKotlinClass(short.class), ShortSerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(short[].class), ShortArraySerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(UShort.class), UShortSerializer.INSTANCE),
            new Pair<>(Reflection.getOrCreateKotlinClass(UShortArray.class), UShortArraySerializer.INSTANCE),
            new Pair<>(Reflection.getOrCreateKotlinClass(byte.class), ByteSerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(UByte.class), UByteSerializer.INSTANCE),
            new Pair<>(Reflection.getOrCreateKotlinClass(UByteArray.class), UByteArraySerializer.INSTANCE),
            new Pair<>(Reflection.getOrCreateKotlinClass(boolean.class), BooleanSerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(Unit.class), UnitSerializer.INSTANCE),
            new Pair<>(Reflection.getOrCreateKotlinClass(Void.class), VoidSerializer.instance),
            new Pair<>(Reflection.getOrCreateKotlinClass(ComparableConstants.class), DurationSerializer.INSTANCE)});

}
