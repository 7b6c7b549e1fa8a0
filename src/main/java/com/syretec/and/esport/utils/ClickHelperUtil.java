/*
 * One time stamp is shared by every caller, so an accepted tap anywhere blocks taps everywhere for
 * a second.
 */
package com.syretec.and.esport.utils;

/** Guards against a second tap within MIN_INTERVAL ms. */
public class ClickHelperUtil {

    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // Rejected taps keep the old time: after a tap accepted at 0, a tap at 900 ms is refused
        // and one at 1000 ms passes.
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
