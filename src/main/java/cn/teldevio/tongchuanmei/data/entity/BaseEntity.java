/*
 * Gson fills these public fields from keys with the same names, since none carries a
 * SerializedName; only result and reason have getters.
 */
package cn.teldevio.tongchuanmei.data.entity;

import java.io.Serializable;

/**
 * Envelope of the backend's answers. The keys are lower case: result (1 ok, 3 token invalid, any
 * other value a failure whose text is in reason), reason, status and exist. Subclasses add their
 * payload keys. Serializable, because some subclasses travel as Intent extras.
 */
public class BaseEntity implements Serializable {
    /**
     * An absent result key leaves 0, which is neither 1 nor 3 and so reads as a failure.
     */
    public int result;
    public String reason;
    /**
     * Review state of an application (writer or local guide), -1 when none was made.
     */
    public int status;
    /**
     * 1 when the account a code was asked for already exists.
     */
    public int exist;

    public int getResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        // Lists only the four envelope fields, never a subclass's payload.
        return "BaseEntity{" +
                "result=" + result +
                ", reason='" + reason + '\'' +
                ", status=" + status +
                ", exist=" + exist +
                '}';
    }
}
