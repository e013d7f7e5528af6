// Stand-in for the minified name of a media3 value handed to player listeners.
package app.callback;

public class g0_2 {
}
