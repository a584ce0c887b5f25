/*
 * Read-only event wrapping one hint string, fixed when constructed and read through getHint.
 */
package cn.teldevio.tongchuanmei.common.eventbus;

/**
 * 提示信息 Event (如注册成功、密码修改成功后携带的提示文字)
 */

public class TokenFailureHint {

    private String hint;

    public TokenFailureHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }
}
