// Stand-in for the minified names of androidx.navigation's NavOptions (h) and NavOptions.Builder (h.a_2: f/g/h/i = enter/exit/popEnter/popExit anim, a = build).
package androidx.navigation;

public final class h {
    private h() {
    }

    public static final class a_2 {
        public int f = -1;
        public int g = -1;
        public int h = -1;
        public int i = -1;

        public NavOptions a() {
            return new NavOptions.Builder().setEnterAnim(f).setExitAnim(g).setPopEnterAnim(h).setPopExitAnim(i).build();
        }
    }
}
