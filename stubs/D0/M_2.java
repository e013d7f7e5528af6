// Stand-in for the minified name of media3's SeekMap.Unseekable.
package D0;

public class M_2 implements N_2 {
    public final long durationUs;

    public M_2(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long m() {
        return durationUs;
    }

    @Override
    public boolean g() {
        return false;
    }
}
