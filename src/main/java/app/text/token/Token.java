package app.text.token;

/**
 * A token type a CharScanner compares.
 */
public interface Token {
}
