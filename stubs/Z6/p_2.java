// Stand-in for the minified name of commonmark's InlineParserImpl (checks the delimiter processors on creation).
package Z6;

import org.commonmark.internal.InlineParserImpl;

public final class p_2 extends InlineParserImpl {
    public p_2(n_2 context) {
        super(context);
    }
}
