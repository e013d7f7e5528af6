// Stand-in for the minified name of Markwon's Dip: dp to pixels at a display density (a = toPx).
package Y4;

public final class a_2 {
    private final float density;

    public a_2(float density) {
        this.density = density;
    }

    public int a(int dp) {
        return (int) (dp * density + .5F);
    }
}
