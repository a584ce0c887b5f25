/*
 * Request codes for verification messages, with account types as ints and purposes as strings.
 */
package cn.teldevio.tongchuanmei.common.finals;

/**
 * 获取验证码的账号类型 (Type) 与用途 (Purpose)
 */

public class GetSmsCodeType {

    /** 手机号 */
    public static final int TYPE_PHONE = 1;
    /** 邮箱 */
    public static final int TYPE_EMAIL = 2;

    // 验证码用途: 1-用户注册; 2-找回密码; 3-微信登录; 4-绑定新手机号码; 5-绑定新邮箱
    public static final String Purpose_FindPassword = "2";
    /**
     * Purposes are strings, unlike the int types.
     */
    public static final String Purpose_BindPhone = "4";
    public static final String Purpose_BindEmail = "5";
}
