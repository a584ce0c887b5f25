/*
 * Input checks on text. One rejects emoji-like characters one UTF-16 unit at a time; the other
 * accepts only non-empty ASCII letters and digits.
 */
package cn.teldevio.tongchuanmei.common.util;

/**
 * 输入内容检查
 */
public class EditTextUtils {

    /**
     * 文本里没有表情符号时返回 true, 有表情符号时返回 false (调用处在返回 false 时拒绝输入)
     */
    public static boolean hasNoEmoji(String source) {
        if (source == null) {
            return true;
        }
        int len = source.length();
        for (int i = 0; i < len; i++) {
            // Units are checked singly, so any surrogate half, which every character above U+FFFF
            // has, fails at once.
            if (!isPlainCharacter(source.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 普通字符; 代理对 (U+10000 以上, 绝大多数表情), 杂项符号/丁巴特 和 变体选择符不算
     */
    private static boolean isPlainCharacter(char c) {
        if (Character.isSurrogate(c)) {
            return false;
        }
        if (c >= 0x2600 && c <= 0x27BF) {
            return false;
        }
        if (c == 0xFE0F || c == 0x200D || c == 0x20E3) {
            return false;
        }
        // Control characters other than tab, LF and CR are rejected, as are U+FFFE and U+FFFF. A
        // pasted bell character (0x7), for example, makes the text fail.
        return c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xFFFD);
    }

    /**
     * 非空, 且只由英文字母和数字组成
     */
    public static boolean isLetterDigit(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Only the ASCII ranges are accepted. Chinese characters and full-width digits, which
            // Character.isLetterOrDigit would allow, fail here.
            boolean letterOrDigit = (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
            if (!letterOrDigit) {
                return false;
            }
        }
        return true;
    }
}
