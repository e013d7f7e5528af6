package app.base;

/**
 * Common base of the variants A, B and D.
 */
public class BaseVariant {
}
