/*
 * Date helpers: days in a month, a short display for server timestamps, parsing a plain date, and
 * formatting a seconds count as a clock-style duration. All use Locale.US and the default time
 * zone, and each call builds its own SimpleDateFormat.
 */
package cn.teldevio.tongchuanmei.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示与换算
 */
public class TimeUtils {

    /**
     * Tried in order, longest first: parse reads only a prefix, so "yyyy-MM-dd" would accept a
     * full timestamp and drop its time if it came earlier.
     */
    private static final String[] SERVER_FORMATS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"};

    /**
     * 某年某月的天数 (month 从 1 开始)
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time's fields so only year and month decide; MONTH is
        // zero-based, hence month - 1, and February of a leap year gives 29.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 服务器时间的显示: 今天的只显示 "HH:mm", 今年的显示 "MM-dd HH:mm", 更早的显示 "yyyy-MM-dd".
     * 解析不了时原样返回.
     */
    public static String isBeforToday(String serverTime) {
        if (serverTime == null) {
            return "";
        }
        Date date = parse(serverTime.trim());
        if (date == null) {
            // Returns the original, untrimmed text.
            return serverTime;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // The year is compared first so the same day number in another year is not taken as today;
        // later dates this year also get "MM-dd HH:mm".
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        }
        if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return new SimpleDateFormat("HH:mm", Locale.US).format(date);
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(date);
    }

    /**
     * "yyyy-MM-dd" 转 Date, 解析不了时返回 null
     */
    public static Date toDate2(String time) {
        if (time == null) {
            return null;
        }
        try {
            // This format keeps SimpleDateFormat's default leniency, so out-of-range fields roll
            // over instead of failing as they do in parse.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 视频时长显示: 秒数 "125" 显示为 "02:05", 超过一小时为 "1:02:05"; 已是 "mm:ss" 之类的原样返回
     */
    public static String videoTimeDisplay(String time) {
        if (time == null) {
            return "";
        }
        String s = time.trim();
        long seconds;
        try {
            // Parsing as double accepts "125.9" and truncates it to 125; text such as "02:05"
            // fails and comes back trimmed.
            seconds = (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return s;
        }
        // Example: 3725 gives h = 1, m = 2, sec = 5, shown as "1:02:05"; 125 gives "02:05".
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long sec = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, sec);
        }
        return String.format(Locale.US, "%02d:%02d", m, sec);
    }

    private static Date parse(String s) {
        for (String format : SERVER_FORMATS) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            // Non-lenient, so a month 13 or day 32 makes this format fail and the next one is
            // tried.
            sdf.setLenient(false);
            try {
                return sdf.parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
