/*
 * Shows beacon devices in a RecyclerView, one row per element of the given list.
 * onCreateViewHolder inflates a row, finds its three text views and wraps them in a
 * BeaconViewHolder. onBindViewHolder fills those views from the device at the position and stores
 * that device on the holder for its click handler.
 */
package app.admin;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.BeaconItemBinding;
import com.kontakt.sdk.android.ble.device.BeaconDevice;
import com.kontakt.sdk.android.common.profile.IBeaconDevice;
import java.util.ArrayList;

public final class BeaconListAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself, not a copy, so later changes to it are seen on the next count or
     * bind.
     */
    public final ArrayList beacons;

    public BeaconListAdapter(ArrayList<IBeaconDevice> arrayList) {
        this.beacons = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.beacons.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BeaconViewHolder beaconViewHolder = (BeaconViewHolder) holder;
        Object obj = this.beacons.get(i);
        // Kept on the holder so a tap on this row shows this same device.
        beaconViewHolder.beacon = (IBeaconDevice) obj;
        TextView textView = beaconViewHolder.binding.deviceName;
        IBeaconDevice iBeaconDevice = beaconViewHolder.beacon;
        // Elements must be BeaconDevice instances, or this cast throws ClassCastException.
        BeaconDevice beaconDevice = (BeaconDevice) iBeaconDevice;
        textView.setText(beaconDevice.A + " ID: " + beaconDevice.B + " --- Major: " + beaconDevice.x);
        TextView textView2 = beaconViewHolder.binding.distance;
        // Rounds to two decimals: 3.14159 becomes 314.159, rounds to 314, then 3.14. It is printed
        // as a double, so 2.5 shows as 2.5, not 2.50.
        textView2.setText("Distance: " + (((double) Math.round(beaconDevice.G * 100.0d)) / 100.0d));
        int i2 = beaconDevice.D;
        TextView textView3 = beaconViewHolder.binding.batteryPower;
        // D also picks the color below: 29 gives red, 30 and 69 give yellow, and 70 gives green.
        textView3.setText(String.valueOf(i2));
        // Battery level: red below 30, yellow below 70, green otherwise
        if (i2 < 30) {
            textView3.setBackgroundColor(Color.RED);
        } else if (i2 < 70) {
            textView3.setBackgroundColor(Color.YELLOW);
        } else {
            textView3.setBackgroundColor(Color.GREEN);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558527, viewGroup, false);
        // i tracks the id being looked up, so the exception names the first view that was not
        // found.
        int i = 2131362351;
        TextView textView = (TextView) n6.x_2.z(inflate, 2131362351);
        if (textView != null) {
            i = 2131362352;
            TextView textView2 = (TextView) n6.x_2.z(inflate, 2131362352);
            if (textView2 != null) {
                i = 2131362354;
                TextView textView3 = (TextView) n6.x_2.z(inflate, 2131362354);
                if (textView3 != null) {
                    return new BeaconViewHolder(new BeaconItemBinding((ConstraintLayout) inflate, textView, textView2, textView3));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
