package com.syretec.and.esport.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Facts about the on-screen navigation bar, used to pick the main layout.
 */
public class ScreenUitls {

    /** Whether the system is set to show a navigation bar. */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    /** False when MIUI's full-screen gestures replace the navigation bar. */
    public static boolean isXiaoMiNavigationBarShow(Activity activity) {
        return Settings.Global.getInt(activity.getContentResolver(), "force_fsg_nav_bar", 0) == 0;
    }

    /** Whether the window's decor currently holds a navigation-bar background view. */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child.getId() == android.R.id.navigationBarBackground) {
                return child.getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }

    /** Height in pixels of the virtual button bar: real screen height minus usable height. */
    public static int getVirtualBarHeigh(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        return real.heightPixels - usable.heightPixels;
    }
}
