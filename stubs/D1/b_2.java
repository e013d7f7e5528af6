// Stand-in for the minified name of Markwon's MarkwonVisitorFactory (kind 11 of a merged class): the visitor builder and the configuration it builds visitors with.
package D1;

public final class b_2 {
    public final int kind;
    public final R4.h builder;
    public final R4.f_2 configuration;
    public final boolean flag;

    public b_2(int kind, R4.h builder, R4.f_2 configuration, boolean flag) {
        this.kind = kind;
        this.builder = builder;
        this.configuration = configuration;
        this.flag = flag;
    }
}
