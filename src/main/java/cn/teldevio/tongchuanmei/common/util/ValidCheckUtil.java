/*
 * Format checks on trimmed input: mainland mobile numbers (11 digits starting with 1), Hong Kong
 * or Macau numbers (8 digits starting 2–9, optionally prefixed 852 or 853) and e-mail addresses;
 * null always fails.
 */
package cn.teldevio.tongchuanmei.common.util;

import java.util.regex.Pattern;

/**
 * 手机号 / 邮箱格式检查
 */
public class ValidCheckUtil {

    // 大陆手机: 1 开头 11 位
    private static final Pattern MAINLAND = Pattern.compile("^1\\d{10}$");
    // 港澳: 8 位, 可带 852/853 区号
    private static final Pattern HONGKONG = Pattern.compile("^(852|853)?[2-9]\\d{7}$");
    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * 大陆或港澳手机号
     */
    public static boolean isPhone(String phone) {
        if (phone == null) {
            return false;
        }
        String s = phone.trim();
        return MAINLAND.matcher(s).matches() || HONGKONG.matcher(s).matches();
    }

    /**
     * @param type 0 大陆手机号, 其他 港澳手机号
     */
    public static boolean isPhone(String phone, int type) {
        if (phone == null) {
            return false;
        }
        String s = phone.trim();
        // Any type other than 0 selects the Hong Kong and Macau pattern.
        return type == 0 ? MAINLAND.matcher(s).matches() : HONGKONG.matcher(s).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
