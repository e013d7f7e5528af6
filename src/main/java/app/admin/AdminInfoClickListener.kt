/*
 * Handles several admin-screen buttons with one listener, choosing the behaviour by the action
 * index fixed at construction. Action 0 navigates inside the admin activity, 1 restarts
 * MainActivity as a fresh task, 2 closes the admin activity, 3 leaves kiosk mode, and any other
 * value enters it. Both kiosk branches store KIOSK_MODE after attempting the lock-task change,
 * even when that attempt throws or is skipped. So the stored flag records the request, not
 * confirmed device state.
 */
package app.admin

import Q.A0_2
import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.admin.AdminInfoFragment
import com.zallanex.jmb.admin.AdminScreenActivity
import com.zallanex.jmb.utils.AppUtil
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey

class AdminInfoClickListener(val fragment: AdminInfoFragment, val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The cast assumes the fragment is hosted by AdminScreenActivity; any other host
                // throws ClassCastException here and in action 2.
                val activity = fragment.activity as AdminScreenActivity
                val adminNavController = activity.adminNavController

                adminNavController.navigate(ActionOnlyNavDirections(2131361852))
            }
            1 -> {
                val startMain = Intent(fragment.context, MainActivity::class.java)
                // NEW_TASK together with CLEAR_TASK empties the existing task, so MainActivity
                // becomes its only activity; finishing the current activity afterwards covers the
                // case where it outlives that clear.
                startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                fragment.startActivity(startMain)
                fragment.requireActivity().finish()
            }
            2 -> {
                (fragment.activity as AdminScreenActivity).finish()
            }
            3 -> {
                val window = fragment.requireActivity().window
                n6.x_2.d0(window, true)

                A0_2(window, window.decorView).a.k0(7)

                val activity = fragment.requireActivity()
                try {
                    val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // check if the app is locked in Lock Task mode
                    if (am.lockTaskModeState == ActivityManager.LOCK_TASK_MODE_LOCKED) {
                        activity.stopLockTask()
                    }
                } catch (e: Exception) {
                    Log.e("KIOSK Error", "Exception: $e")
                }
                SharedPreferencesUtil.putBoolean(PreferenceKey.KIOSK_MODE, false)
            }
            else -> {
                val window = fragment.requireActivity().window
                AppUtil.hideSystemBars(window)
                val activity = fragment.requireActivity()
                val mDevicePolicyManager = activity.applicationContext.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                val mAdminComponent = ComponentName(activity.applicationContext.applicationContext, AppDeviceAdminReceiver::class.java)

                try {
                    // setLockTaskPackages needs device-owner rights, so on a device where this app
                    // is not owner the whole lock step is skipped.
                    if (mDevicePolicyManager.isDeviceOwnerApp(activity.packageName)) {
                        // Replaces the allowed lock-task package list with just this app, which
                        // lets the isLockTaskPermitted check below pass.
                        mDevicePolicyManager.setLockTaskPackages(mAdminComponent, arrayOf(activity.packageName))
                        if (mDevicePolicyManager.isLockTaskPermitted(activity.applicationContext.packageName)) {
                            activity.startLockTask()

                            // The power-button broadcast is sent only after startLockTask has been
                            // called, never when locking was skipped.
                            val disableButtonIntent = Intent("com.medercommtech.smartguide.sgmanager.SYSTEM_SETTINGS")
                            disableButtonIntent.putExtra("powerButton", "disable")
                            activity.sendBroadcast(disableButtonIntent)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("KIOSK Error", "Exception: $e")
                }

                // Set to true even when this app is not device owner and no lock task was started.
                SharedPreferencesUtil.putBoolean(PreferenceKey.KIOSK_MODE, true)
            }
        }
    }

}
