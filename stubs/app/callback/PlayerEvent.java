// Stand-in for media3's VideoSize as the player events carry it (readable name in app.media).
package app.callback;

public class PlayerEvent {
}
