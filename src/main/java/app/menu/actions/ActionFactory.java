/*
 * Holds no state. MenuActions keeps a shared instance that callers fetch before building
 * navigation actions.
 */
package app.menu.actions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionFactory {
  public ActionFactory(DefaultConstructorMarker defaultConstructorMarker) {
  }
}
