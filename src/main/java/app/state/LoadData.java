/*
 * Stateless LoadState action with a shared INSTANCE, where every LoadData equals every other.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadData extends LoadState {
  public static final LoadData INSTANCE = new LoadData(null);

  public LoadData(DefaultConstructorMarker marker) {
    super(marker);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LoadData)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash fits equals, which treats all LoadData alike.
    return -1069266285;
  }

  @Override
  public String toString() {
    return "LoadData";
  }
}
