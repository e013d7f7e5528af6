// Stand-in for the minified name of commonmark's Parser.Builder (a block parser factories, b delimiter processors, c post processors, d enabled block types).
package d7;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.commonmark.internal.DocumentParser;

public final class c_2 {
    public final ArrayList a = new ArrayList();
    public final ArrayList b = new ArrayList();
    public final List c = new ArrayList();
    public final Set d = new LinkedHashSet(DocumentParser.getDefaultBlockParserTypes());
}
