/*
 * Keeps parallel arrays of stop positions and int colors, stored without copying. interpolate
 * resamples the colors at new positions, copyFrom overwrites the stops in place, and equals and
 * hashCode compare array contents.
 */
package shapes;

import java.util.Arrays;

public class GradientColor {

    public final float[] positions;
    public final int[] colors;

    public GradientColor(float[] positions, int[] colors) {
        super();
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Copies other.colors.length entries, so both arrays here and other.positions must be at least
     * that long.
     */
    public final void copyFrom(GradientColor other) {
        int i = 0;
        while (i < other.colors.length) {
            this.positions[i] = other.positions[i];
            this.colors[i] = other.colors[i];
            ++i;
        }
    }

    /**
     * Requires ascending positions for binarySearch. A position before the first stop takes the
     * first color, and one past the last stop takes the last color.
     */
    public final GradientColor interpolate(float[] newPositions) {
        int[] newColors = new int[newPositions.length];
        for (int i = 0; i < newPositions.length; ++i) {
            float position = newPositions[i];
            int searchResult = Arrays.binarySearch(this.positions, position);
            if (searchResult >= 0) {
                newColors[i] = this.colors[searchResult];
            } else {
                // A negative result encodes the insertion point as -(insertionPoint) - 1.
                ++searchResult;
                int insertionPoint = -searchResult;
                if (insertionPoint == 0) {
                    newColors[i] = this.colors[0];
                } else if (insertionPoint == this.colors.length) {
                    newColors[i] = this.colors[this.colors.length - 1];
                } else {
                    float startPosition = this.positions[insertionPoint - 1];
                    float endPosition = this.positions[insertionPoint];
                    // Example: with positions {0, 0.5, 1}, a lookup of 0.25 gives a search result
                    // of -2 and an insertion point of 1. The fraction is (0.25 - 0) / (0.5 - 0) =
                    // 0.5, which is passed to V1.b_2.c with colors 0 and 1.
                    float fraction = (position - startPosition) / (endPosition - startPosition);
                    newColors[i] =
                            V1.b_2.c(this.colors[insertionPoint - 1], this.colors[insertionPoint], fraction);
                }
            }
        }

        return new GradientColor(newPositions, newColors);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The getClass comparison means an instance of a subclass never equals a plain
        // GradientColor.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }

        GradientColor that = (GradientColor) other;
        return Arrays.equals(this.positions, that.positions) && Arrays.equals(this.colors, that.colors);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.positions) * 0x1F + Arrays.hashCode(this.colors);
    }
}
