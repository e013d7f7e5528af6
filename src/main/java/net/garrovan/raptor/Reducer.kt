package net.garrovan.raptor

import app.lifecycle.queue.Change

/** Makes the next state from the current one and a change; null keeps the current state. */
typealias Reducer<S> = (S, Change) -> S?
