/*
 * Read-only event carrying the authorization code string, set once when the event is created.
 */
package cn.teldevio.tongchuanmei.common.eventbus;

/**
 * 微信授权登录成功 Event, 带授权 code
 */

public class WXLoginMessage {

    private String code;

    public WXLoginMessage(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
