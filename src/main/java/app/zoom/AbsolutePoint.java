/*
 * Holds a mutable 2D float point. It offers zero, given and copied construction, addition,
 * in-place updates and value-based equality.
 */
package app.zoom;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AbsolutePoint {
    public float x;
    public float y;

    public AbsolutePoint() {
        this(0.0f, 0.0f, 3, null);
    }

    public AbsolutePoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    /**
     * Bit 1 of i replaces x with 0 and bit 2 replaces y with 0. The no-argument constructor passes
     * 3, so both coordinates start at 0.
     */
    public AbsolutePoint(float f, float f2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2);
    }

    public AbsolutePoint(AbsolutePoint absolutePoint) {
        this(absolutePoint.x, absolutePoint.y);
    }

    public final AbsolutePoint plus(AbsolutePoint absolutePoint) {
        // Returns a new point and leaves both operands unchanged: (1, 2) plus (3, 4) gives (4, 6).
        return new AbsolutePoint(this.x + absolutePoint.x, this.y + absolutePoint.y);
    }

    public final void copyFrom(AbsolutePoint absolutePoint) {
        set(absolutePoint.x, absolutePoint.y);
    }

    public final void set(Float f, Float f2) {
        this.x = f.floatValue();
        this.y = f2.floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsolutePoint)) {
            return false;
        }
        AbsolutePoint absolutePoint = (AbsolutePoint) obj;
        // Float.equals compares bit patterns, so NaN equals NaN, but 0.0f and -0.0f differ.
        if (!Float.valueOf(this.x).equals(Float.valueOf(absolutePoint.x))) {
            return false;
        }
        if (!Float.valueOf(this.y).equals(Float.valueOf(absolutePoint.y))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals because Float.hashCode uses the same bits. Since x and y can change,
        // a point must not be changed while it sits in a hash-based collection.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("AbsolutePoint(x=").append(this.x).append(", y=");
        return append.append(this.y).append(')').toString();
    }
}
