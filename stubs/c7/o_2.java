// Stand-in for the minified name of commonmark's LinkReferenceDefinition.
package c7;

import org.commonmark.node.LinkReferenceDefinition;

public class o_2 extends LinkReferenceDefinition {
}
