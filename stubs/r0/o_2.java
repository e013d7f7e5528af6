// Stand-in for the minified name of media3's AudioSink.AudioTrackConfig.
package r0;

public class o_2 {
}
