/*
 * Lays the window out under a transparent status bar and switches the colour of the status-bar
 * icons. with(activity).init() and setStatusTransparent both end in setTranslucentStatus. The
 * other static helpers act on the activity's window or content view directly.
 */
package com.syretec.and.esport.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar set-up: transparent bars with content drawn under them, dark or light icons.
 */
public class StatusBarUtils {

    private final Activity activity;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    /** Transparent status bar over the content. */
    public void init() {
        setStatusTransparent(activity);
    }

    public static int getStatusBarHeight(Activity activity) {
        // Reads the platform's own status_bar_height dimension in pixels, or 0 when that resource
        // is not found.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setStatusTransparent(Activity activity) {
        setTranslucentStatus(activity);
    }

    /** Content is laid out under a transparent status bar. */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added because the
        // window paints the bar with the colour set below only in that mode. The two layout flags
        // are ORed into the existing ones, so content lays out under the bar with stable insets.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Acts on the root of the layout given to setContentView, so it does nothing before that
        // call.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
        }
    }

    /** Dark icons on a light bar (or light icons); true once set. */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // dark true sets the light-status-bar flag, which gives dark icons. False clears only that
        // bit and keeps every other flag.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
