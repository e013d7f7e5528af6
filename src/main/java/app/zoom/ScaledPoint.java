/*
 * Holds a mutable 2D float point that can be turned into an AbsolutePoint by dividing by a scale.
 * It has the same construction, equality and hashing rules as AbsolutePoint.
 */
package app.zoom;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScaledPoint {
    public float x;
    public float y;

    public ScaledPoint() {
        this(0.0f, 0.0f, 3, null);
    }

    public ScaledPoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public ScaledPoint(float f, float f2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Same mask as AbsolutePoint: bit 1 zeroes x, bit 2 zeroes y, and 3 zeroes both.
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2);
    }

    public ScaledPoint(ScaledPoint scaledPoint) {
        this(scaledPoint.x, scaledPoint.y);
    }

    // Divides the scaled coordinates by the given scale.
    public static AbsolutePoint toAbsolute(ScaledPoint scaledPoint, float f) {
        AbsolutePoint absolutePoint = new AbsolutePoint(0.0f, 0.0f, 3, null);
        // For example, (200, 100) at scale 2 gives (100, 50). A scale of 0 gives Infinity, or NaN
        // for a zero coordinate, since float division does not throw.
        absolutePoint.set(scaledPoint.x / f, scaledPoint.y / f);
        return absolutePoint;
    }

    /**
     * Takes boxed arguments, so a null Float throws NullPointerException on unboxing.
     */
    public final void set(Float f, Float f2) {
        this.x = f.floatValue();
        this.y = f2.floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaledPoint)) {
            return false;
        }
        ScaledPoint scaledPoint = (ScaledPoint) obj;
        // Uses Float.equals, so NaN coordinates compare equal and 0.0f differs from -0.0f.
        if (!Float.valueOf(this.x).equals(Float.valueOf(scaledPoint.x))) {
            return false;
        }
        if (!Float.valueOf(this.y).equals(Float.valueOf(scaledPoint.y))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("ScaledPoint(x=").append(this.x).append(", y=");
        return append.append(this.y).append(')').toString();
    }
}
