/*
 * Formats epoch milliseconds as strings with the device's default time zone, including the fixed
 * start and end bounds used for time selection.
 */
package com.alroza.trainingteacher.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtils {
    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time);
    }

    public static String getFormatTimeYMD(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getFormatTimeYMD3(long time) {
        return format("yyyy年MM月dd日", time);
    }

    // 次年最后一分钟, 时间选择的上限
    public static String getFormatTimeYMD4(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.YEAR, 1);
        // Digits, dashes, spaces and colons are not pattern letters, so only yyyy is filled in and
        // the rest stays as written.
        return format("yyyy-12-31 23:59", calendar.getTimeInMillis());
    }

    // 当年第一分钟, 时间选择的下限
    public static String getFormatTimeYMD5(long time) {
        return format("yyyy-01-01 00:00", time);
    }

    // 毫秒字符串 -> yyyy-MM-dd HH:mm
    public static String numberDateFormat(String time) {
        // A non-numeric string throws NumberFormatException.
        return format("yyyy-MM-dd HH:mm", Long.parseLong(time));
    }
}
