// Stand-in for the minified name of the beacon SDK's scan configuration: b scan mode, d force scan,
// k filters, p update interval in ms.
package d3;

import com.kontakt.sdk.android.ble.configuration.ScanMode;

import java.util.ArrayList;

public final class c_2 {
    public ScanMode b;
    public b_2 d = b_2.d;
    public final ArrayList k = new ArrayList();
    public int p;
}
