// Stand-in for the minified name of media3's MediaPeriodId: period uid (a), isAd (b).
package w0;

public class x_2 {
    public Object a;
    public int adGroupIndex = -1;

    public boolean b() {
        return adGroupIndex != -1;
    }
}
