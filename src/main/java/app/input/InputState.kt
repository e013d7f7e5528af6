package app.input

import app.lifecycle.queue.State
import com.zallanex.jmb.RenderState

/** What the keypad shows: the render state and, once a number matched, the station to open. */
data class InputState(
    val renderState: RenderState = RenderState.idle,
    val stationId: Int? = null,
) : State
