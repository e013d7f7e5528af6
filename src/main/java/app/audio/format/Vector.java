/*
 * Holds a mutable pair of float coordinates with value equality.
 */
package app.audio.format;

public final class Vector {
    public float x;
    public float y;

    
    public Vector(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, and hashCode
     * follows the same rules.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vector)) {
            return false;
        }
        Vector vector = (Vector) obj;
        if (Float.compare(this.x, vector.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, vector.y) != 0) {
            return false;
        }
        return true;
    }

    /**
     * The fields are mutable, so changing x or y after the vector has been stored in a hash-based
     * collection changes its hash.
     */
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "Vector(x=" + this.x + ", y=" + this.y + ")";
    }
}
