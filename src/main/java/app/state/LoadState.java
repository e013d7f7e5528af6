/*
 * Abstract base for queue actions, and its marker argument is ignored.
 */
package app.state;

import app.lifecycle.queue.Action;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoadState implements Action {

  public LoadState(DefaultConstructorMarker marker) {}
}
