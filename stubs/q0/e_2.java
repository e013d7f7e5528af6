// Stand-in for the minified name of an analytics listener event of media3's DefaultAnalyticsCollector.
package q0;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
