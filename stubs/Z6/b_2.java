// Stand-in for the minified name of commonmark's BlockContinue.
package Z6;

import org.commonmark.parser.block.BlockContinue;

public class b_2 extends BlockContinue {
}
