package app.input

import app.lifecycle.queue.Change

/** A change to the keypad's entry, applied by the keypad reducer. */
sealed class InputChange : Change {
    /** A digit typed on the keypad. */
    data class Digit(val digit: String) : InputChange()

    /** A digit typed into the hidden admin entry. */
    data class AdminDigit(val digit: String) : InputChange()

    /** The entry matched the station with this id. */
    data class OpenPoi(val stationEntry: Int) : InputChange()

    companion object {
        /** Codes of the input updates the keypad reacts to in a master or slave role. */
        const val AUDIO_14 = 14
        const val AUDIO_22 = 22
        const val AUDIO_26 = 26
        const val AUDIO_27 = 27
    }
}

/** Clears the typed number. */
object ClearInputChange : InputChange()

/** The typed number matched no station. */
object OpenPoiErrorChange : InputChange()

/** Clears the typed number and the admin entry. */
object ResetInputChange : InputChange()
