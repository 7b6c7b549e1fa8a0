// Stand-in for the NetEase UIKit's TimeUtil: a day stamp and a short display time.
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static String getDateString(long milliseconds) {
        return format("yyyyMMdd", milliseconds);
    }

    // Today: time only; this year: month-day (with time unless abbreviated); earlier: full date.
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return format("yyyy-MM-dd", milliseconds);
        }
        if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return format("HH:mm", milliseconds);
        }
        return format(abbreviate ? "MM-dd" : "MM-dd HH:mm", milliseconds);
    }

    private static String format(String pattern, long milliseconds) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }
}
