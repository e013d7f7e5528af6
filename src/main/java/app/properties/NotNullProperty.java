/*
 * Holds a State value that may not be set yet; toString reports which case applies.
 */
package app.properties;

import app.lifecycle.queue.State;

public final class NotNullProperty {
  public State value;

  @Override
  public final String toString() {
    return new StringBuilder("NotNullProperty(").append(value != null ? "value=" + value : "value not initialized yet")
        .append(')').toString();
  }
}
