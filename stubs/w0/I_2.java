// Stand-in for the minified name of media3's ProgressiveMediaPeriod: ICY headers (M), seek map (U), duration (V), live flags (b0, W), data type (X), prepared (Q), listener (A), maybePrepare (x).
package w0;

import androidx.media3.extractor.metadata.icy.IcyHeaders;

public class I_2 {
    public IcyHeaders M;
    public D0.N_2 U;
    public long V;
    public boolean b0;
    public boolean W;
    public int X;
    public boolean Q;
    public Object A;

    public void x() {
    }
}
