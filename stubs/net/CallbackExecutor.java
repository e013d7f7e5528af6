// Stand-in for a readable name of androidx.core's font-request callback executor (a handler-backed Executor).
package net;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
