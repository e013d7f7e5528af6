// Stand-in for the minified name of Markwon's MarkwonTheme.Builder: the spacing values in pixels (a block margin, b block-quote width, c list-item/heading-break height, d code-block margin, e thematic-break height, f bullet width; -1 = unset).
package S4;

public final class e_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
}
