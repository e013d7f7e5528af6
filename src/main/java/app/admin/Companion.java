/*
 * Empty holder whose only constructor takes a marker argument and has no body.
 */
package app.admin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion {
  public Companion(DefaultConstructorMarker defaultConstructorMarker) {}
}
