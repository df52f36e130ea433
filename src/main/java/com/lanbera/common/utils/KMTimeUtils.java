/*
 * Timestamp helpers that treat any 10-digit value as seconds and scale it to milliseconds, then
 * format it with a pattern, map it to a Chinese weekday label, or describe how long ago it was.
 * The relative-time buckets use the fixed month and year lengths declared at the top: 30 days and
 * 365 days.
 */
package com.lanbera.common.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具类
 * 提供时间戳与日期字符串之间的转换功能
 */
public class KMTimeUtils {

    /**
     * 一年的毫秒数
     */
    public final static long oneYearMillis = 31536000000L;

    /**
     * 一个月的毫秒数（按30天计算）
     */
    public final static long oneMonthMillis = 2592000000L;

    /**
     * 私有构造函数，防止实例化
     */
    private KMTimeUtils() {
    }

    /**
     * 将时间戳格式化为指定格式的日期字符串
     *
     * @param time   时间戳，位数为10位时按秒处理
     * @param format 日期格式，如 "yyyy-MM-dd HH:mm:ss"
     * @return 格式化后的日期字符串
     */
    public static String formatDate(long time, String format) {
        //位数为10位时乘以1000
        if (String.valueOf(time).length() == 10) {
            // Only a value of exactly 10 characters is scaled;
            // 1700000000 becomes 1700000000000. Other values are taken as milliseconds.
            time = time * 1000;
        }
        // The formatting locale is fixed rather than taken from the device, so locale-dependent
        // parts of the pattern do not follow the user's settings.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CANADA);
        return sdf.format(date);
    }

    /**
     * 将时间戳根据指定格式格式化
     *
     * @param timestamp 时间戳，位数为10位时按秒处理
     * @param format    日期格式
     * @return 格式化后的时间字符串
     */
    public static String formatTimestamp(long timestamp, String format) {
        // The 10-digit check works on decimal length, so 1700000000 is scaled to 1700000000000,
        // while a negative value such as -170000000 (also 10 characters) would be scaled as well.
        if (String.valueOf(timestamp).length() == 10) {
            timestamp = timestamp * 1000;
        }
        // Formatting is delegated to the utilcode TimeUtils with the default locale and time zone.
        return TimeUtils.millis2String(timestamp, format);
    }

    /**
     * 将秒级时间戳转换为毫秒级时间戳
     *
     * @param time 时间戳，位数为10位时按秒处理
     * @return 毫秒级时间戳
     */
    public static long toMillis(long time) {
        //位数为10位时乘以1000
        if (String.valueOf(time).length() == 10) {
            // Only 10-digit values are multiplied, and the result is at most 9999999999000, so it
            // cannot overflow a long.
            time = time * 1000;
        }
        return time;
    }

    /**
     * 将日期转换为中文星期几
     *
     * @param time 时间戳（毫秒级别）
     * @return 中文星期几，如"周一"、"周二"等
     */
    public static String getChineseWeekday(long time) {
        // The calendar uses the device's default time zone, so the weekday depends on where the
        // device is.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));

        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        String chineseWeekday = null;
        switch (dayOfWeek) {
            case Calendar.MONDAY:
                chineseWeekday = "周一";
                break;
            case Calendar.TUESDAY:
                chineseWeekday = "周二";
                break;
            case Calendar.WEDNESDAY:
                chineseWeekday = "周三";
                break;
            case Calendar.THURSDAY:
                chineseWeekday = "周四";
                break;
            case Calendar.FRIDAY:
                chineseWeekday = "周五";
                break;
            case Calendar.SATURDAY:
                chineseWeekday = "周六";
                break;
            case Calendar.SUNDAY:
                chineseWeekday = "周日";
                break;
        }

        // Every DAY_OF_WEEK value has a case, so the result is never null.
        return chineseWeekday;
    }

    /**
     * 获取时间的“多久前”的相对字符串
     *
     * @param time 时间戳（毫秒级别）
     * @return 相对时间描述字符串，如"刚刚"、"5分钟前"等
     */
    public static String getRelativeTime(long time) {
        long delta = System.currentTimeMillis() - time;
        if (delta < 0L) {
            // A time in the future is shown as the full date and time pattern %tc instead of a
            // relative phrase.
            return String.format("%tc", time);
        }
        if (delta < 1000L) {
            return "刚刚";
        }
        if (delta < 60 * 1000L) {
            return String.format(Locale.getDefault(), "%d秒前", delta / 1000L);
        }
        if (delta < 60 * 60 * 1000L) {
            // Each unit uses integer division, so 90 minutes gives "1小时前" from the next branch,
            // and 59 minutes 59 seconds gives "59分钟前".
            return String.format(Locale.getDefault(), "%d分钟前", delta / (60 * 1000L));
        }
        if (delta < 24 * 60 * 60 * 1000L) {
            return String.format(Locale.getDefault(), "%d小时前", delta / (60 * 60 * 1000L));
        }
        if (delta < oneMonthMillis) {
            // This branch covers 1 to 29 full days, because oneMonthMillis is 30 days.
            return String.format(Locale.getDefault(), "%d天前", delta / (24 * 60 * 60 * 1000L));
        }
        if (delta < oneYearMillis) {
            // Months are counted in 30-day steps: 45 days gives 1 and 364 days gives 12.
            return String.format(Locale.getDefault(), "%d月前", delta / oneMonthMillis);
        }
        // Anything 365 days or older falls back to an ISO date from %tF.
        return String.format("%tF", time);
    }
}
