// Stand-in for the minified name of commonmark's InlineParserContextImpl.
package Z6;

import java.util.List;
import java.util.Map;

import org.commonmark.internal.InlineParserContextImpl;

public final class n_2 extends InlineParserContextImpl {
    public n_2(List delimiterProcessors, Map linkReferenceDefinitions) {
        super(delimiterProcessors, linkReferenceDefinitions);
    }
}
