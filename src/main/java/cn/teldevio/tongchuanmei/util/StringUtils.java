/*
 * Null-tolerant string helpers: blank and digit checks, parsing that falls back to 0 instead of
 * throwing, null-to-empty conversion, joining of reason comments, and lowercase hex MD5. None of
 * them throws on null input.
 */
package cn.teldevio.tongchuanmei.util;

import android.widget.TextView;

import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderInfo;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * Maps a 4-bit value to its lowercase hex digit, for md5.
     */
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * null 或只有空白
     */
    public static boolean isBlank(String s) {
        // trim() drops every char up to ' ', so a string of only tabs and newlines counts as
        // blank.
        return s == null || s.trim().length() == 0;
    }

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * null 和 "null" 变为 "", 其他原样
     */
    public static String string(String s) {
        return s == null || "null".equals(s) ? "" : s;
    }

    /**
     * 控件的文字 (去掉首尾空白), 没有时为 ""
     */
    public static String getViewValue(TextView view) {
        if (view == null || view.getText() == null) {
            return "";
        }
        return view.getText().toString().trim();
    }

    /**
     * 非空且全为数字
     */
    public static boolean isNum(String s) {
        // Character.isDigit also accepts digits from other scripts, while signs and decimal points
        // are refused, so "-1" and "1.5" give false.
        if (isEmpty(s)) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 解析整数, 解析不了时为 0
     */
    public static int paseInt(String s) {
        if (isBlank(s)) {
            return 0;
        }
        try {
            // The text is trimmed first, so " 42 " gives 42.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            try {
                // Fallback for decimal text. The cast truncates toward zero, so "3.9" gives 3 and
                // "-2.5" gives -2. A value past the int range is clamped, so "1e10" gives
                // Integer.MAX_VALUE.
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /**
     * 解析小数, 解析不了时为 0
     */
    public static double paseDouble(String s) {
        if (isBlank(s)) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 城市ID是否没变 (两个都为空也算没变); 没变时不需要刷新
     */
    public static boolean isRefreshCity(String oldCityId, String newCityId) {
        // null, "null" and blanks all reduce to "", so (null, " ") counts as unchanged and returns
        // true.
        return string(oldCityId).trim().equals(string(newCityId).trim());
    }

    /**
     * 退稿理由用 "；" 连接, 空的跳过
     */
    public static String ListStrConvertStr(List<ZhiKuOrderInfo.ReasonInfo> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (ZhiKuOrderInfo.ReasonInfo info : list) {
                // Example: comments "a", " " and "b " give "a；b". The separator goes in only
                // between kept entries.
                if (info == null || isBlank(info.getComment())) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append("；");
                }
                sb.append(info.getComment().trim());
            }
        }
        return sb.toString();
    }

    /**
     * MD5 (UTF-8, 32位小写十六进制)
     */
    public static String md5(String s) {
        if (s == null) {
            s = "";
        }
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            char[] out = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // The shift keeps the sign, so & 0xF is needed: byte 0xFF shifts to -1 and masks
                // to 15, giving "f". The 16-byte digest yields 32 characters.
                out[i * 2] = HEX[(bytes[i] >> 4) & 0xF];
                out[i * 2 + 1] = HEX[bytes[i] & 0xF];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Wrapped as unchecked so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
