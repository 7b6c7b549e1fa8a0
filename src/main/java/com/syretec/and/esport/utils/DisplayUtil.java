/*
 * Reads screen size and density and converts between px, dp and sp. Most methods read
 * Resources.getSystem() metrics and need no Context. getWidthDp and getHeightDp query the default
 * display through the application context, and dp2px reads the caller's context resources.
 */
package com.syretec.and.esport.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.syretec.and.esport.base.BaseApplication;

public class DisplayUtil {



    /**
     * Density is the px-per-dp factor, for example 3.0 on a 480 dpi screen.
     */
    public static float getDensity() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.density;
    }

    public static float getScaledDensity() {
         DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.scaledDensity;
    }



    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }


    /**
     * 获得屏幕宽度（dp）
     *
     * @return
     */
    public static int getWidthDp() {
        // Fills a new DisplayMetrics from the default display, and only width and density feed the
        // result.
        WindowManager wm = (WindowManager)BaseApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        float screenDensity = dm.density;
        int densityDpi = dm.densityDpi;
        // Divides pixel width by density and truncates: 1080 px at density 3.0 gives 360 dp.
        return (int) (screenWidth/screenDensity);
    }
    /**
     * 获得屏幕高度（dp）
     *
     * @return
     */
    public static int getHeightDp() {
        WindowManager wm = (WindowManager)BaseApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        float screenDensity = dm.density;
        int densityDpi = dm.densityDpi;
        // Works like getWidthDp but on height: 2340 px at density 3.0 gives 780 dp.
        return (int) (screenHeight/screenDensity);
    }


    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(float pxValue ) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative input to nearest: 100 px at density
        // 3.0 is 33.33 plus 0.5, which gives 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(float dipValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // At density 2.75, 10 dp is 27.5 plus 0.5, which is 28.0 and gives 28 px.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp( float pxValue) {
        final float fontScale=Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Uses scaledDensity, so the result follows the user's font size setting as well as
        // density.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(float spValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * dp转px
     * @param context
     * @param dpVal
     * @return
     */
    public static int dp2px(Context context, float dpVal) {
        // Unlike dip2px, this takes density from the given context's resources instead of the
        // system's.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }


}
