/*
 * Declares character access through peekChar and nextChar, plus position, token comparison and
 * copying a count between two nodes.
 */
package app.text.scan;

import app.text.node.Node;
import app.text.token.Token;

public interface CharScanner {
  char peekChar();

  int compareTokens(Token type1, Token type2);

  int position();

  char nextChar();

  void copyRange(Node start, Node end, int count);
}
