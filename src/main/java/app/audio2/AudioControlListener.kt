package app.audio2

/** A station layer as the page sees it: the title it names itself by, and a pause for its playback. */
interface AudioControlListener {
    fun getTitle(): String

    fun pauseAudio()
}
