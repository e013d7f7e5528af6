package app.text.node;

/**
 * A position in the text a CharScanner copies ranges between.
 */
public interface Node {
}
