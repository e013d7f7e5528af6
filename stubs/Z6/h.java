// Stand-in for the minified name of commonmark's DocumentParser statics: p = the core block types, q = each core type's parser factory;
// a_2 = its MatchedBlockParser.
package Z6;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.commonmark.internal.BlockQuoteParser;
import org.commonmark.internal.DocumentParser;
import org.commonmark.internal.FencedCodeBlockParser;
import org.commonmark.internal.HeadingParser;
import org.commonmark.internal.HtmlBlockParser;
import org.commonmark.internal.IndentedCodeBlockParser;
import org.commonmark.internal.ListBlockParser;
import org.commonmark.internal.ThematicBreakParser;
import org.commonmark.node.BlockQuote;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.Heading;
import org.commonmark.node.HtmlBlock;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.ListBlock;
import org.commonmark.node.ThematicBreak;

public final class h {
    public static final LinkedHashSet p = new LinkedHashSet(DocumentParser.getDefaultBlockParserTypes());
    public static final Map q = new HashMap();

    static {
        q.put(BlockQuote.class, new BlockQuoteParser.Factory());
        q.put(Heading.class, new HeadingParser.Factory());
        q.put(FencedCodeBlock.class, new FencedCodeBlockParser.Factory());
        q.put(HtmlBlock.class, new HtmlBlockParser.Factory());
        q.put(ThematicBreak.class, new ThematicBreakParser.Factory());
        q.put(ListBlock.class, new ListBlockParser.Factory());
        q.put(IndentedCodeBlock.class, new IndentedCodeBlockParser.Factory());
    }

    /**
     * This class has no body in this stub, unlike commonmark's MatchedBlockParserImpl, which hands
     * back the matched block parser and its paragraph content.
     */
    public abstract static class a_2 implements org.commonmark.parser.block.MatchedBlockParser {
    }
}
