/*
 * Holds one beacon row's root and its three text views, which the caller passes in already found.
 * No lookup or check happens here, and a() returns the row's ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import C1.a_2;

/** View binding for one row of the admin beacon list: name, distance and battery power. */
public final class BeaconItemBinding implements a_2 {

    public final ConstraintLayout root;

    /**
     * Each field is only as non-null as the argument the caller supplied.
     */
    public final TextView deviceName;

    public final TextView distance;

    public final TextView batteryPower;

    public BeaconItemBinding(ConstraintLayout root,
                             TextView deviceName,
                             TextView distance,
                             TextView batteryPower) {
        this.root = root;
        this.deviceName = deviceName;
        this.distance = distance;
        this.batteryPower = batteryPower;
    }

    @Override
    public View a() {
        return root;
    }
}
