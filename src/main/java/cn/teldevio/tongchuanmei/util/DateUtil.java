/*
 * Date helpers built on SimpleDateFormat with Locale.US, so digits and names never follow the
 * device language. getTimeZoneDate tidies a loose time zone string in toTimeZone before formatting
 * the current instant. A new formatter is created on every call.
 */
package cn.teldevio.tongchuanmei.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期格式化与时区时间
 */
public class DateUtil {

    /**
     * 当前时间 "HH:mm"
     */
    public static String getTimeNowHM() {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
    }

    /**
     * 某时区的当前时间, 按 format 格式化.
     * timeZone 可以是时区ID ("Asia/Shanghai"), "GMT+08:00", 或小时偏移 ("8", "+8", "-5.5", "+05:30").
     */
    public static String getTimeZoneDate(String timeZone, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        sdf.setTimeZone(toTimeZone(timeZone));
        return sdf.format(new Date());
    }

    /**
     * 当前年份
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String dateToString(String format, Date date) {
        if (date == null) {
            // A null date gives an empty string instead of a NullPointerException from format.
            return "";
        }
        return new SimpleDateFormat(format, Locale.US).format(date);
    }

    /**
     * 解析不了时返回 null
     */
    public static Date stringToDate(String format, String date) {
        if (date == null) {
            return null;
        }
        try {
            // parse reads from the start of the text and may ignore trailing characters; only text
            // it cannot start on throws ParseException.
            return new SimpleDateFormat(format, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Normalises the input to an ID TimeZone accepts. "8" becomes "GMT+8" and "+05:30" becomes
     * "GMT+05:30". "-5.5" turns into 330 minutes and so into "GMT-05:30"; "5.25" gives 315
     * minutes, which is "GMT+05:15".
     */
    private static TimeZone toTimeZone(String timeZone) {
        if (timeZone == null || timeZone.trim().length() == 0) {
            return TimeZone.getDefault();
        }
        String s = timeZone.trim();
        if (s.toUpperCase(Locale.US).startsWith("UTC")) {
            // A UTC prefix is rewritten, so "UTC+8" becomes "GMT+8". That text begins with GMT and
            // skips both patterns below.
            s = "GMT" + s.substring(3);
        }
        if (s.matches("[+-]?\\d{1,2}(:\\d{2})?")) {
            s = "GMT" + (s.startsWith("+") || s.startsWith("-") ? s : "+" + s);
        } else if (s.matches("[+-]?\\d{1,2}\\.\\d+")) {
            double hours = Double.parseDouble(s);
            int minutes = (int) Math.round(Math.abs(hours) * 60);
            s = String.format(Locale.US, "GMT%s%02d:%02d", hours < 0 ? "-" : "+", minutes / 60, minutes % 60);
        }
        // getTimeZone returns GMT for an ID it cannot understand instead of throwing, so a bad
        // string silently formats GMT time.
        return TimeZone.getTimeZone(s);
    }
}
