// Stand-in for the minified name of media3's MediaCodecAudioRenderer: its event dispatcher (a1).
package r0;

public class P_2 {
    public m_2 a1;
}
