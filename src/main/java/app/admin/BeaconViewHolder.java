/*
 * Holds one beacon row and, when it is tapped, shows an alert dialog with details of the device
 * last bound to it. The constructor makes the whole root view the click target. onClick reads the
 * beacon field, which BeaconListAdapter sets on each bind, and builds a title and a multi-line
 * message from that device's fields.
 */
package app.admin;

import android.content.Context;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.BeaconItemBinding;
import com.kontakt.sdk.android.ble.device.BeaconDevice;
import com.kontakt.sdk.android.common.model.Model;
import com.kontakt.sdk.android.common.profile.IBeaconDevice;

public final class BeaconViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Null until the first bind. onClick then writes the text null into the title and each message
     * field instead of failing.
     */
    public IBeaconDevice beacon;
    public final BeaconItemBinding binding;

    public BeaconViewHolder(BeaconItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        View root = binding.root;
        // Set once here, so the holder keeps handling taps as it is rebound to other devices.
        root.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Context context = this.itemView.getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // With no beacon bound, the title reads Beacon null and the message ends with Model: null.
        StringBuilder append = new StringBuilder("Beacon ");
        IBeaconDevice iBeaconDevice = this.beacon;
        Model model = null;
        append.append(iBeaconDevice != null ? ((BeaconDevice) iBeaconDevice).B : null);
        AlertDialog.Builder titledBuilder = builder.setTitle(append.toString());
        StringBuilder append2 = new StringBuilder("Name: ");
        IBeaconDevice iBeaconDevice2 = this.beacon;
        StringBuilder append3 = append2.append(iBeaconDevice2 != null ? ((BeaconDevice) iBeaconDevice2).A : null).append(" \nAddress: ");
        IBeaconDevice iBeaconDevice3 = this.beacon;
        StringBuilder append4 = append3.append(iBeaconDevice3 != null ? ((BeaconDevice) iBeaconDevice3).v : null).append(" \nProximityUUID: ");
        IBeaconDevice iBeaconDevice4 = this.beacon;
        StringBuilder append5 = append4.append(iBeaconDevice4 != null ? ((BeaconDevice) iBeaconDevice4).w : null).append(" \nBattery Power: ");
        IBeaconDevice iBeaconDevice5 = this.beacon;
        StringBuilder append6 = append5.append(iBeaconDevice5 != null ? Integer.valueOf(((BeaconDevice) iBeaconDevice5).D) : null).append(" \nMajor: ");
        IBeaconDevice iBeaconDevice6 = this.beacon;
        StringBuilder append7 = append6.append(iBeaconDevice6 != null ? Integer.valueOf(((BeaconDevice) iBeaconDevice6).x) : null).append(" \nMinor: ");
        IBeaconDevice iBeaconDevice7 = this.beacon;
        StringBuilder append8 = append7.append(iBeaconDevice7 != null ? Integer.valueOf(((BeaconDevice) iBeaconDevice7).y) : null).append(" \nFirmware Version: ");
        IBeaconDevice iBeaconDevice8 = this.beacon;
        StringBuilder append9 = append8.append(iBeaconDevice8 != null ? ((BeaconDevice) iBeaconDevice8).C : null).append(" \nModel: ");
        // Model is UNKNOWN whenever a beacon is bound and null otherwise; it is not read from the
        // device.
        if (iBeaconDevice8 != null) {
            model = Model.UNKNOWN;
        }
        titledBuilder.setMessage(append9.append(model).toString());
        // A new dialog is built and shown on each tap, with a BeaconClickListener made with 1 on
        // its positive button.
        AlertDialog.Builder buttonBuilder = titledBuilder.setPositiveButton(17039370, new BeaconClickListener(1));
        buttonBuilder.setIcon(2131231033);
        buttonBuilder.create().show();
    }
}
