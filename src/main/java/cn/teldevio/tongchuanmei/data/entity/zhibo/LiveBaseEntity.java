/*
 * Gson target with two public text fields named after the keys; only result has a getter, and
 * toString prints both.
 */
package cn.teldevio.tongchuanmei.data.entity.zhibo;

import java.io.Serializable;

/**
 * Envelope of the live-broadcast answers: result is text, "成功" on success, and Reason a second
 * message. Field names are the keys.
 */
public class LiveBaseEntity implements Serializable {
    public String result;
    public String Reason;

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "LiveBaseEntity{result='" + result + "', Reason='" + Reason + "'}";
    }
}
