// Stand-in for the minified name of Markwon's MarkwonConfiguration, made from its builder (l.U0).
package R4;

public final class f_2 {
    public final l.U0 builder;

    public f_2(l.U0 builder) {
        this.builder = builder;
    }
}
