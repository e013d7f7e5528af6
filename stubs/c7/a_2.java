// Stand-in for the minified name of commonmark's org.commonmark.node.Block.
package c7;

import org.commonmark.node.Block;

public abstract class a_2 extends Block {
}
