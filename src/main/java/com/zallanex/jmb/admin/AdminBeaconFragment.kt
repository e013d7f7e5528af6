/*
 * Admin page that lists nearby iBeacons and drives an injected BeaconController through the
 * fragment lifecycle. onViewCreated puts a BeaconListAdapter over the beacons list and installs a
 * BeaconUpdateListener on the scanner. onResume warns when Bluetooth is off, then either asks for
 * fine-location permission or starts a scan with a BeaconScanCallback. onPause stops a running
 * scan, and onStop disconnects the scanner. The host activity is assumed to be
 * AdminScreenActivity.
 */
package com.zallanex.jmb.admin

import app.admin.AdminClickListener
import app.admin.BeaconClickListener
import app.admin.BeaconListAdapter
import app.admin.BeaconUpdateListener
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import beacon.BeaconController
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import app.ui.binding.RecyclerListBinding as FragmentAdminBeaconBinding
import com.kontakt.sdk.android.common.profile.IBeaconDevice as Beacon
import org.koin.android.ext.android.inject
import app.ui.search.DispatchingCallback as BeaconScanCallback

class AdminBeaconFragment(
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdminBeaconBinding =
        FragmentAdminBeaconBinding::inflate
) : BaseFragment<FragmentAdminBeaconBinding>() {

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdminBeaconBinding = bindingInflater

    companion object {
        /**
         * Request code given to requestPermissions, so a permission result that carries it belongs
         * to this fragment's location request.
         */
        private const val REQUEST_PERMISSION_ID = 12345

        const val DEFAULT_VALUE = 0
    }

    lateinit var adapter: BeaconListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    val scanner: BeaconController by inject()
    /**
     * Passed to BeaconListAdapter in onViewCreated as the data the list shows.
     */
    val beacons = ArrayList<Beacon>()
    var items: List<Beacon> = emptyList()
    override fun onStop() {
        super.onStop()
        scanner.disconnect()
        R7.c_2.a.b(
            "Disconnected Scanning"
        )
    }

    override fun onPause() {
        super.onPause()
        val scanManager = scanner
        // The scan is stopped only when one is running, so an idle scanner gets no stop call.
        if(scanManager.isScanning()) scanManager.stopScanning()
        R7.c_2.a.b(
            "Stopped Scanning"
        )
    }


    override fun onResume() {
        super.onResume()
        R7.c_2.a.b("Start Scanning")
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // Check for BLE enabled
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled) {
            val builder =
                AlertDialog.Builder(requireContext())
            builder.setTitle("Bluetooth aktivieren")
            builder.setMessage("Bitte aktivieren Sie Bluetooth um iBeacons in der Nähe lokalisieren zu können.")
            builder.setPositiveButton(android.R.string.ok,
                AdminClickListener(
                    this,
                    0
                )
            )
            builder.setNegativeButton(
                android.R.string.cancel,
                BeaconClickListener(0)
            )
            builder.setIcon(R.drawable.ic_badge)
            val dialog = builder.create()
            dialog.show()
        }

        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // When Android says a rationale should be shown, no request is made, no rationale is
            // shown, and no scan starts on this resume.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    activity as AdminScreenActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) ActivityCompat.requestPermissions(
                activity as AdminScreenActivity,
                arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_PERMISSION_ID
            )
        } else {
            // A scan starts only if permission was already granted when onResume ran; a fresh
            // request here does not start one.
            scanner.startScan(BeaconScanCallback(8, this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding.list.layoutManager = linearLayoutManager
        adapter = BeaconListAdapter(beacons)
        binding.list.adapter = adapter
        R7.c_2.a.b("Setting listener")
        // The listener is set in onViewCreated, which runs before onResume in the fragment
        // lifecycle, so it is in place before any scan starts.
        scanner.listener = BeaconUpdateListener(this)
    }

}
