/*
 * Immutable value holding three ints named previous, current and next, with equality, hash and
 * string forms built over all three.
 */
package app.poi;

public final class PoiContainer {
    public final int previous;

    public final int current;

    public final int next;

    public PoiContainer(final int previous, final int current, final int next) {
        this.previous = previous;
        this.current = current;
        this.next = next;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (current + previous * 31) * 31 + next, so previous 1, current 2
        // and next 3 hash to (2 + 31) * 31 + 3 = 1026.
        return (Integer.hashCode(this.current) + (Integer.hashCode(this.previous) * 31)) * 31 + Integer.hashCode(this.next);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PoiContainer)) {
            return false;
        }
        final PoiContainer poiContainer = (PoiContainer) other;
        // Two containers are equal exactly when all three fields match, which is consistent with
        // hashCode.
        return this.previous == poiContainer.previous && this.current == poiContainer.current && this.next == poiContainer.next;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PoiContainer(previous=").append(this.previous).append(", current=").append(this.current)
                .append(", next=").append(this.next).append(")").toString();
    }
}
