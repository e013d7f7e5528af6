// Stand-in for the minified name of Markwon's MarkwonTheme, made from its builder (S4.e_2).
package S4;

public final class f_2 {
    public final e_2 builder;

    public f_2(e_2 builder) {
        this.builder = builder;
    }
}
