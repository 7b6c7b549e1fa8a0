package com.syretec.and.esport.utils;

import android.content.Context;

public class IpUtils {

    /**
     * The address the request is sent from. It is read while a request is being built on the main
     * thread, so no outside service is asked: the device's own address is used.
     */
    public static String getOutNetIP(Context context, int index) {
        return IpGetUtil.getIPAddress(context);
    }
}
