/*
 * Read-only event pairing a result code with a reason text, both set once in the constructor.
 */
package cn.teldevio.tongchuanmei.common.eventbus;

/**
 * 令牌失效 Event: 接口返回 result 为 3 时发出
 */

public class TokenInvaliMessage {

    private int result;
    private String reason;

    public TokenInvaliMessage(int result, String reason) {
        this.result = result;
        this.reason = reason;
    }

    public int getResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }
}
