/*
 * Classes the connection with the three constants. No manager, no active network or a network not
 * yet connected all give NONE. Wi-Fi gives WIFI, and any other connected type, not only cellular,
 * gives MOBILE.
 */
package com.syretec.and.esport.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

    public static final int WIFI = 1;
    public static final int MOBILE = 0;
    public static final int NONE = -1;

    /** The connection in use: WIFI (1), MOBILE (0) or NONE (-1). */
    public static int isNONEConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }
}
