/*
 * Adds no members to BaseVariant; it exists only as a separate subclass of it.
 */
package app.base;

public class BaseVariantB extends BaseVariant {
}
