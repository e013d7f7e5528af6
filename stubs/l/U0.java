// Stand-in for the minified name of Markwon's MarkwonConfiguration.Builder (a theme, b drawable loader, c syntax highlight, d link resolver, e image destination processor, f image size resolver, g spans factory).
package l;

public final class U0 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
