/*
 * Holds the shared ActionFactory that menu click handlers read before navigating.
 */
package app.menu.actions;

public abstract class MenuActions {
  public static final ActionFactory actions = new ActionFactory(null);
}
