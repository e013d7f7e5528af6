/*
 * Creates one shared EmptyNavArgs when the class initializes and exposes it as defaultArgs.
 */
package app.di;

public abstract class NavArgsHolder {
    public static final EmptyNavArgs defaultArgs;

    static {
        defaultArgs = new EmptyNavArgs(null);
    }
}
