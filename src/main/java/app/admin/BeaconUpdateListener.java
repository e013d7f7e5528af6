/*
 * Receives beacon list updates and sorts the non-null beacons with BeaconSignalComparator. It
 * compares the two topmost x values with the fragment's previous list to set a location label. The
 * sorted list then replaces the fragment's items and beacons, and the adapter is told to redraw.
 * The label logic only runs once both the old and new lists hold more than one beacon, so the
 * first update after start never sets it.
 */
package app.admin;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.ListConsumer;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;
import com.kontakt.sdk.android.ble.device.BeaconDevice;
import com.zallanex.jmb.admin.AdminBeaconFragment;
import logging.Logger;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.RecyclerListBinding;

import java.util.ArrayList;
import java.util.List;

public final class BeaconUpdateListener extends ListConsumer {
    public final AdminBeaconFragment fragment;

    public BeaconUpdateListener(AdminBeaconFragment adminBeaconFragment) {
        this.fragment = adminBeaconFragment;
    }

    @Override
    public final void onIBeaconsUpdated(List ibeacons) {
        Intrinsics.checkNotNullParameter(ibeacons, "ibeacons");
        Logger logger = Logger2.AppLogger;
        logger.log("on IBeacons updated called");
        // An empty update returns before anything changes, so the previous list stays on screen.
        if (ibeacons.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList<>();
        for (Object item : ibeacons) {
            if (item != null) {
                arrayList.add(item);
            }
        }
        List sorted = CollectionsKt.sortedWith(arrayList, new BeaconSignalComparator());
        AdminBeaconFragment adminBeaconFragment = this.fragment;
        // The items read here are the previous cycle's list, since setItems runs only after this
        // block.
        if (adminBeaconFragment.getItems().size() > 1 && sorted.size() > 1) {
            try {
                // Example: a new top x of 950 equal to a previous top x of 950 gives the garden
                // label; a top x of 899, or a changed top, falls through to the room checks.
                if (((BeaconDevice) sorted.get(0)).x < 900 || ((BeaconDevice) adminBeaconFragment.getItems().get(0)).x != ((BeaconDevice) sorted.get(0)).x) {
                    // Room is reported only when the new top two share x and both match the
                    // previous cycle's top two positions, for example 3,3 after 3,3.
                    if (((BeaconDevice) sorted.get(0)).x == ((BeaconDevice) sorted.get(1)).x) {
                        if (((BeaconDevice) adminBeaconFragment.getItems().get(0)).x == ((BeaconDevice) sorted.get(0)).x) {
                            if (((BeaconDevice) adminBeaconFragment.getItems().get(1)).x == ((BeaconDevice) sorted.get(1)).x) {
                                logger.tag("onIBeaconsUpdated");
                                logger.log("Same major ids on two topmost beacons for two cycles. We are in room " + ((BeaconDevice) sorted.get(1)).x);
                                ViewBinding binding = adminBeaconFragment.binding;
                                Intrinsics.checkNotNull(binding);
                                ((RecyclerListBinding) binding).label.setText("You are in Room " + ((BeaconDevice) sorted.get(0)).x);
                            }
                        }
                    } else {
                        // Differing top-two x values replace the label immediately, without
                        // comparing to the previous list.
                        ViewBinding binding2 = adminBeaconFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((RecyclerListBinding) binding2).label.setText("Two different top beacons.\nNo idea where you are *_*");
                    }
                } else {
                    logger.tag("onIBeaconsUpdated");
                    logger.log("Topmost id was >" + String.valueOf(Integer.valueOf(900)) + " in two cycles. You are in the garden.");
                    ViewBinding binding3 = adminBeaconFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((RecyclerListBinding) binding3).label.setText("You are in the Garden:  " + ((BeaconDevice) sorted.get(0)).x);
                }
            } catch (Exception e) {
                // Any failure in the label logic, such as a wrong cast, is logged, and the list
                // update below still runs.
                Logger2.AppLogger.log("Error rendering beacon debug: " + e.getStackTrace());
            }
        }
        // The fragment's items and its beacons list both get the same sorted contents.
        adminBeaconFragment.setItems(sorted);
        adminBeaconFragment.getBeacons().clear();
        adminBeaconFragment.getBeacons().addAll(sorted);
        RecyclerView.Adapter adapter = adminBeaconFragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            // A missing adapter throws, after the lists have already been updated.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
