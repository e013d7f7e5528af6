// Stand-in for a media3 value handed to player listeners (readable name in the merged DispatchingCallback).
package app.callback;

public class L {
}
