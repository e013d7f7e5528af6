/*
 * Holds the admin info screen's views in one-letter fields and builds them from the inflated
 * layout. inflate first checks every required id in a fixed order and fails on the first one whose
 * n6.x_2.z result is null. Only then does it fetch each view again with findViewById and cast it
 * into constructor order. a() hands back the ScrollView root, so callers reach the whole tree
 * through it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.zallanex.jmb.R;

/**
 * Admin info (fragment_admin_info): b app version, c/e/p battery, Bluetooth and network indicators, d battery level, f restart, g close, h content and beacons, i database build, j device id, k free storage, l IP address, m brightness, n volume, o wifi name, q/r kiosk on and off.
 */
public final class AdminInfoBinding implements C1.a_2 {
    /**
     * Root of the inflated layout; inflate casts the layout's top view to ScrollView, so any other
     * root type throws ClassCastException.
     */
    public final ScrollView root;
    public final TextView b;
    public final View c;
    public final TextView d;
    public final View e;
    public final Button f;
    public final Button g;
    public final Button h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final SeekBar m;
    public final SeekBar n;
    public final TextView o;
    public final View p;
    public final Button q;
    public final Button r;

    /**
     * Parameters follow the same order as the id array in inflate, so adding a view means changing
     * both together.
     */
    public AdminInfoBinding(ScrollView root, TextView b, View c, TextView d, View e, Button f, Button g, Button h, TextView i, TextView j, TextView k, TextView l, SeekBar m, SeekBar n, TextView o, View p, Button q, Button r) {
        this.root = root;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }

    @Override
    public View a() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    public static AdminInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false takes layout parameters from parent without attaching the
        // view; attaching is then done by hand, so parent must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.fragment_admin_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Order matters only for which missing view is reported: if both adminIpText and
        // adminSsidText were absent, the loop throws at the eleventh id and names adminIpText.
        int[] ids = {R.id.adminVersionText, R.id.adminBatteryIndicator, R.id.adminBatteryLevel, R.id.adminBluetoothIndicator, R.id.adminRestartButton, R.id.adminCloseButton, R.id.adminDetailButton, R.id.adminDbVersionText, R.id.adminDeviceIdText, R.id.adminStorageText, R.id.adminIpText, R.id.adminBrightnessSeekBar, R.id.adminVolumeSeekBar, R.id.adminSsidText, R.id.adminNetworkIndicator, R.id.adminKioskOnButton, R.id.adminKioskOffButton};
        for (int id : ids) {
            if (n6.x_2.z(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // Each findViewById here repeats a lookup the loop already proved non-null, and every cast
        // throws ClassCastException if the layout declares another widget type under that id.
        return new AdminInfoBinding((ScrollView) view, (TextView) view.findViewById(R.id.adminVersionText), (View) view.findViewById(R.id.adminBatteryIndicator), (TextView) view.findViewById(R.id.adminBatteryLevel), (View) view.findViewById(R.id.adminBluetoothIndicator), (Button) view.findViewById(R.id.adminRestartButton), (Button) view.findViewById(R.id.adminCloseButton), (Button) view.findViewById(R.id.adminDetailButton), (TextView) view.findViewById(R.id.adminDbVersionText), (TextView) view.findViewById(R.id.adminDeviceIdText), (TextView) view.findViewById(R.id.adminStorageText), (TextView) view.findViewById(R.id.adminIpText), (SeekBar) view.findViewById(R.id.adminBrightnessSeekBar), (SeekBar) view.findViewById(R.id.adminVolumeSeekBar), (TextView) view.findViewById(R.id.adminSsidText), (View) view.findViewById(R.id.adminNetworkIndicator), (Button) view.findViewById(R.id.adminKioskOnButton), (Button) view.findViewById(R.id.adminKioskOffButton));
    }
}
