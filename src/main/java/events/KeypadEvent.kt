package events

import app.lifecycle.queue.Action

/** What the visitor does on the keypad. */
sealed class KeypadEvent : Action {
    /** A digit key was pressed. */
    data class KeyPressed(val digit: String) : KeypadEvent()

    /** The delete key: the typed number is cleared. */
    object Delete : KeypadEvent()

    /** The confirm key: the station with the typed number is looked up. */
    object Submit : KeypadEvent()
}
