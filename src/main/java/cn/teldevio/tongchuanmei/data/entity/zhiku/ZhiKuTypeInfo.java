/*
 * Mutable holder of one type string, set with setType and read with getType; it starts null.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import java.io.Serializable;

/**
 * An expert type offered by the type picker, returned as the "type" extra.
 */
public class ZhiKuTypeInfo implements Serializable {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
