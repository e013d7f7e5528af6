// Stand-in for a readable name of RecyclerView's ViewBoundsCheck.BoundFlags (package-private there): compares a child's start and end with the parent's under a flag mask.
package layout;

public final class BoundFlags {
    public int boundFlags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    public boolean boundsMatch() {
        if ((boundFlags & 7) != 0 && (boundFlags & compare(childStart, parentStart)) == 0) {
            return false;
        }
        if ((boundFlags & (7 << 4)) != 0 && (boundFlags & (compare(childStart, parentEnd) << 4)) == 0) {
            return false;
        }
        if ((boundFlags & (7 << 8)) != 0 && (boundFlags & (compare(childEnd, parentStart) << 8)) == 0) {
            return false;
        }
        return (boundFlags & (7 << 12)) == 0 || (boundFlags & (compare(childEnd, parentEnd) << 12)) != 0;
    }
}
