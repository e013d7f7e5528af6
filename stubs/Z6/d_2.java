// Stand-in for the minified name of commonmark's BlockStart.
package Z6;

import org.commonmark.parser.block.BlockStart;

public abstract class d_2 extends BlockStart {
}
