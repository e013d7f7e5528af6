// Stand-in for media3's VideoRendererEventListener (readable name in app.media.EventDispatcher).
package app.media;

public interface PlaybackListener {
}
