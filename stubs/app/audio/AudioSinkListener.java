// Stand-in for media3's AudioSink.Listener under the readable name the merged
// ObjectCallbackAdapter implements (its sink error report is reportAudioSinkError); it overrides
// none of the listener's calls.
package app.audio;

public interface AudioSinkListener {
}
