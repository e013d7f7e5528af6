/*
 * Static helpers that query device connectivity through ConnectivityManager and TelephonyManager.
 * Each boolean check returns false, not an exception, when the system service or the active
 * network is absent. getMobileDataEnabled also turns any exception into false.
 */
package com.torrivio.ngcontentmanager.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

/**
 * The private constructor throws, so the class cannot be instantiated, even by reflection.
 */
public final class NetworkUtils { private NetworkUtils() { throw new UnsupportedOperationException("u can't instantiate me..."); }

    /**
     * Return the active network info.
     */
    private static NetworkInfo getActiveNetworkInfo(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm == null) {
            return null;
        }
        return cm.getActiveNetworkInfo();
    }

    /**
     * Return whether the network is connected.
     */
    public static boolean isConnected(Context c) {
        NetworkInfo info = getActiveNetworkInfo(c);
        return info != null && info.isConnected();
    }

    public static boolean getMobileDataEnabled(Context c) {
        try {
            TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
            if(tm == null) {
                return false;
            }

            // If the runtime class does not declare getDataEnabled, getDeclaredMethod throws. The
            // catch below then makes the result false.
            Method getDataEnabled = tm.getClass().getDeclaredMethod("getDataEnabled");

            if(getDataEnabled != null) {
                return (boolean) getDataEnabled.invoke(tm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Return whether the network is mobile connected.
     */
    public static boolean isMobileData(Context c) {
        NetworkInfo info = getActiveNetworkInfo(c);
        // isAvailable is checked rather than isConnected, so an available mobile network that is
        // not yet connected still counts.
        return info != null && info.isAvailable() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isWifiConnected(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Unlike isMobileData, only the network type is tested, not whether it is available or
        // connected. The active network is queried twice.
        return cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
    }

    public enum NetworkType {
        NETWORK_WIFI, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO,
    }
}
