/*
 * Dialog click listener that switches on the action given at construction; neither branch uses the
 * dialog, the button id or any state, so a click changes nothing here.
 */
package app.admin;

import android.content.DialogInterface;

import com.zallanex.jmb.admin.AdminBeaconFragment;

public final class BeaconClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public BeaconClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (this.action) {
            case 0:
                int num = AdminBeaconFragment.DEFAULT_VALUE;
                return;
            default:
                int num2 = BeaconViewHolder.DEFAULT_TYPE;
                return;
        }
    }
}
