/*
 * Small text helpers: a blank check, follower counts in units of 万, the label and icon of a
 * message module code, and a rounded division.
 */
package com.syretec.and.esport.utils;

import com.syretec.and.esport.R;

import java.math.BigDecimal;

public class StringUtil {

    public static boolean isEmpty(String str) {
        // Null counts as empty, and so does text that is only whitespace.
        return str == null || str.trim().length() == 0;
    }

    /** Counts of 10000 and more as "1.2万". */
    public static String showfans(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Divides by 10000 to one decimal, rounding down. 12345 gives 1.2345, which is cut to
        // 1.2万. 19999 gives 1.9万, not 2.0万.
        return BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), 1, BigDecimal.ROUND_DOWN).toString() + "万";
    }

    /** Name of a system-message module (SysMessagesActivity's cases 0-4). */
    public static String getModule(int module) {
        switch (module) {
            case 0:
                return "系统通知";
            case 1:
                return "游戏消息";
            case 2:
                return "赛事消息";
            case 3:
                return "动态消息";
            case 4:
                return "活动消息";
            default:
                return "消息";
        }
    }

    /** Icon of a system-message module. */
    public static int getIconId(int module) {
        // Only modules 1 and 2 have their own icon. 0, 3, 4 and any other code get the notice
        // icon.
        switch (module) {
            case 1:
                return R.mipmap.icon_gamedetail_type;
            case 2:
                return R.mipmap.icon_match_jxz;
            default:
                return R.mipmap.icon_my_message_notice;
        }
    }

    /** v1 / v2 rounded half-up to scale decimals. */
    public static double div(double v1, int v2, int scale) {
        // A v2 of 0 makes BigDecimal throw ArithmeticException. div(10, 3, 2) gives 3.33.
        return BigDecimal.valueOf(v1).divide(new BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
