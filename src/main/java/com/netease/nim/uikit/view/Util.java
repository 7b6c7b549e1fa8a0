/*
 * Converts dp values to pixels by delegating to DisplayUtil.dp2px.
 */
package com.netease.nim.uikit.view;

import android.content.Context;

import com.syretec.and.esport.utils.DisplayUtil;

public class Util {
    public static int dp2px(Context context, float dpVal) {
        return DisplayUtil.dp2px(context, dpVal);
    }
}
