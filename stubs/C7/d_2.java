// Stand-in for the minified name of the analytics SDK's TrackHelper.BaseEvent: builds a hit and sends it with p.
package C7;

public abstract class d_2 {
    public final g_2 helper;

    public d_2(g_2 helper) {
        this.helper = helper;
    }

    public abstract A7.c_2 a();

    public void p(A7.d_2 tracker) {
        tracker.e(a());
    }
}
