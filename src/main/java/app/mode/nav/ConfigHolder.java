/*
 * Holds one shared EmptyConfig instance, built with a null marker argument.
 */
package app.mode.nav;

public abstract class ConfigHolder {
    public static final EmptyConfig emptyConfig = new EmptyConfig(null);
}
