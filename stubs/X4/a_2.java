// Stand-in for the minified name of Markwon's SyntaxHighlightNoOp.
package X4;

import io.noties.markwon.syntax.SyntaxHighlightNoOp;

public final class a_2 extends SyntaxHighlightNoOp {
}
