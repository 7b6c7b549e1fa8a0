package com.syretec.and.esport.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing. stampToDate gives "yyyy-MM-dd HH:mm:ss", the form the show* methods read.
 */
public class TimeFormat {

    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String formatData(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String stampToDate(long stamp) {
        return formatData(DATE_TIME, new Date(stamp));
    }

    /** Parses text in pattern; null when it does not parse. */
    public static Date fromString(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Relative time of a stampToDate text: 刚刚, N分钟前, N小时前, N天前, then the date. */
    public static String showTime(String dateText) {
        Date date = fromString(dateText, DATE_TIME);
        if (date == null) {
            return dateText;
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return formatData("yyyy-MM-dd", date);
    }

    /** "MM-dd" of a stampToDate text. */
    public static String showTimeMMDD(String dateText) {
        Date date = fromString(dateText, DATE_TIME);
        return date == null ? dateText : formatData("MM-dd", date);
    }

    /** "yyyy-MM-dd" of a stampToDate text. */
    public static String showDate(String dateText) {
        Date date = fromString(dateText, DATE_TIME);
        return date == null ? dateText : formatData("yyyy-MM-dd", date);
    }

    public static int compareDate(Date d1, Date d2) {
        return d1.compareTo(d2);
    }

    /** Now, cut to the precision of pattern. */
    public static Date getCurrentTime(String pattern) {
        return fromString(formatData(pattern, new Date()), pattern);
    }

    /** Now plus hours. */
    public static Calendar getAfterHourDate1(int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar;
    }

    /** A "yyyy-MM-dd HH:mm" text plus minutes, in the same form. */
    public static String getAfterMinuteDate(String dateText, int minutes) {
        Date date = fromString(dateText, "yyyy-MM-dd HH:mm");
        if (date == null) {
            return dateText;
        }
        return formatData("yyyy-MM-dd HH:mm", new Date(date.getTime() + minutes * 60000L));
    }

    /** Whole years from birthday to today. */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
