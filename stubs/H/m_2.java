// Stand-in for the minified name of androidx.core.content.res.ResourcesCompat: its per-thread TypedValue holder.
package H;

public final class m_2 {
    public static final ThreadLocal a = new ThreadLocal();

    private m_2() {
    }
}
