/*
 * Every public method funnels into show, which builds the toast on the application context, so a
 * toast can be raised without an activity at hand. The variants differ only in the duration and
 * gravity they pass through.
 */
package com.syretec.and.esport.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.syretec.and.esport.base.BaseApplication;

/**
 * Toasts on the application context.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, 0);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG, 0);
    }

    /** Network-state notice at the given gravity. */
    public static void showToastCenterWifiState(String msg, int duration, int gravity) {
        show(msg, duration, gravity);
    }

    public static void showToastCenter(String msg, int duration, int gravity) {
        show(msg, duration, gravity);
    }

    public static void showToast1(String msg, int duration, int gravity) {
        show(msg, duration, gravity);
    }

    /** gravity 0 keeps the system position. */
    private static void show(String msg, int duration, int gravity) {
        // Toast.makeText needs a thread with a Looper, so calls belong on the main thread.
        Toast toast = Toast.makeText(BaseApplication.getAppContext(), msg, duration);
        if (gravity != 0) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }
}
