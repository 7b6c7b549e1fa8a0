/*
 * Reads the device's ANDROID_ID from the secure settings, giving an empty string instead of null.
 */
package com.syretec.and.esport.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtil {

    /** The device's ANDROID_ID. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
