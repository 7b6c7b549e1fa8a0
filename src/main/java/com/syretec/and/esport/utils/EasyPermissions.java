/*
 * Asks ContextCompat about each permission in turn and reports whether all of them are granted.
 */
package com.syretec.and.esport.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Checks whether runtime permissions are granted (it does not request them).
 */
public class EasyPermissions {

    private static final EasyPermissions instance = new EasyPermissions();

    public static EasyPermissions getInstance() {
        return instance;
    }

    public boolean hasPermissions(Context context, String... perms) {
        // Stops at the first permission that is not granted; an empty list gives true.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
