// Stand-in for media3's AudioAttributes under the readable name the merged ObjectCallbackAdapter's
// platform-attributes constructor takes; it reads no member of it.
package app.callback;

public class AudioAttributesSpec {
}
