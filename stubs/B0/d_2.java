// Stand-in for the minified name of Markwon's MarkwonSpansFactoryImpl (kind 14 of a merged class): node class to span factory.
package B0;

import java.util.Map;

public final class d_2 {
    public final int kind;
    public final Map factories;

    public d_2(int kind, Map factories) {
        this.kind = kind;
        this.factories = factories;
    }
}
