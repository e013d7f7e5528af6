/*
 * On each broadcast, colors the registered AdminInfoFragment's bottom indicator with its green
 * value when the active network is connected and with its red value otherwise.
 */
package com.zallanex.jmb.admin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.zallanex.jmb.utils.AppUtil

class WifiReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (adminInfoFragment == null) {
            return
        }
        val connectivityManager = AppUtil.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null without an active network, and the == true check then takes
        // the red branch.
        val networkInfo = connectivityManager.activeNetworkInfo

        if (networkInfo?.isConnected == true) {
            adminInfoFragment!!.setBottomIndicatorColor(adminInfoFragment!!.green)
        } else {
            adminInfoFragment!!.setBottomIndicatorColor(adminInfoFragment!!.red)
        }
    }

    companion object {
        // fragment whose connection indicator is updated; nothing happens while it is null
        var adminInfoFragment: AdminInfoFragment? = null
    }
}
