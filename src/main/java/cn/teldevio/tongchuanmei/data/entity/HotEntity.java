/*
 * Gson response entity whose Data field has no SerializedName, so it matches the JSON key Data.
 */
package cn.teldevio.tongchuanmei.data.entity;

import cn.teldevio.tongchuanmei.data.entity.element.HotInfo;

import java.util.List;

public class HotEntity extends BaseEntity {

    private List<HotInfo> Data;

    public List<HotInfo> getData() {
        return Data;
    }

    public void setData(List<HotInfo> data) {
        Data = data;
    }
}
