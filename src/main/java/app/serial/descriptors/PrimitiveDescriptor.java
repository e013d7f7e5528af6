/*
 * Describes a primitive value by a serial name and a kind. It has no elements, so the element
 * count is zero and every per-element query throws. Equality and hashing use exactly those two
 * fields.
 */
package app.serial.descriptors;

import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveDescriptor implements x6.o_2 {
    public final String serialName;
    public final x6.n_2 kind;

    public PrimitiveDescriptor(String serialName, x6.n_2 kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    // serial name
    @Override
    public final String a() {
        return this.serialName;
    }

    @Override
    public final String toString() {
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }

    // kind
    @Override
    public final x6.u_2 b() {
        return this.kind;
    }

    // element count
    @Override
    public final int c() {
        // Zero elements, so callers that loop up to c() never reach f, g or d.
        return 0;
    }

    // element descriptor
    @Override
    public final x6.o_2 f(int index) {
        // f, g and d all throw for any index, including zero.
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    // whether the element is optional
    @Override
    public final boolean g(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    // element name
    @Override
    public final String d(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int hashCode() {
        int result = this.serialName.hashCode();
        // Computes kind.hashCode() * 31 + serialName.hashCode(), from the same pair that equals
        // compares.
        result = this.kind.hashCode() * 31 + result;
        return result;
    }

    @Override
    public final boolean equals(Object var1) {
        if (this == var1) {
            return true;
        } else if (!(var1 instanceof PrimitiveDescriptor)) {
            return false;
        } else {
            PrimitiveDescriptor other = (PrimitiveDescriptor) var1;
            return Intrinsics.areEqual(this.serialName, other.serialName) && Intrinsics.areEqual(this.kind, other.kind);
        }
    }
}
