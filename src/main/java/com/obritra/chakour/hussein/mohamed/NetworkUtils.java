/*
 * Reports whether a Wi-Fi or mobile network is connected by scanning every network listed by the
 * ConnectivityManager kept in SplashActivity.AppConfig, which must be set before the first call.
 */
package com.obritra.chakour.hussein.mohamed;

import android.net.NetworkInfo;

public class NetworkUtils {

    private static NetworkUtils instance = new NetworkUtils();
    static boolean connected = false;
   //get status network
    public static boolean isNetworkConnected() {
        boolean Wifi = false;
        boolean Mobile = false;
        NetworkInfo[] netInfo =SplashActivity.AppConfig.connectivityManager.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            // Type names match without case; other network types never count.
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    Wifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    Mobile = true;
        }
        if(Wifi || Mobile) return true;
        else return false;
    }
}
