/*
 * Debounces clicks by storing the time of the last accepted click on the view itself, as a tag
 * under R.id.invalid_click, so each view keeps its own window with no shared state.
 */
package com.syretec.and.esport.utils;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.syretec.and.esport.R;

/**
 * Description :防止快速点击
 */

public class UtilInvalid {

    /**
     * 给View设置一个时间戳的Tag,每次点击view的时候获取该view存储的Tag,
     * 与当前的System.curentTimeMillis()时间戳做比对，
     * 默认为false,若为false则可以点击，并设置该Tag值，否则为true，不可点击。
     * @param target 被点击的View
     * @param defaultTime 两次点击的最小间隔时间
     * @return 是否为无效点击
     */
    public static boolean isInvalidClick(@NonNull View target, @IntRange(from = 0) long defaultTime) {
        //当前点击的时间戳
        long curTimeStamp = System.currentTimeMillis();

        Object o = target.getTag(R.id.invalid_click);

        if (o == null) {
            target.setTag(R.id.invalid_click, curTimeStamp);
            return false;
        }

        long lastClickTimeStamp = (long) o;

        // Example: last accepted click at 1000 ms, now 1300 ms, defaultTime 500 gives 300 < 500,
        // so the click is invalid and the tag stays 1000; the window counts from the last accepted
        // click, not the last attempt.
        boolean isInvalid = curTimeStamp - lastClickTimeStamp < defaultTime;
        if (!isInvalid) {
            target.setTag(R.id.invalid_click, curTimeStamp);
        }

        Log.e("-----UtilInvalid---",target.getContext().toString()+"========"+target.toString()+"======="+System.currentTimeMillis());
        return isInvalid;
    }
}
