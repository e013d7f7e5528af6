// Stand-in for the minified name of the beacon SDK's ForceScanConfiguration: c the minimal one, d the disabled default.
package d3;

public final class b_2 {
    public static final b_2 c = new b_2();
    public static final b_2 d = new b_2();
}
