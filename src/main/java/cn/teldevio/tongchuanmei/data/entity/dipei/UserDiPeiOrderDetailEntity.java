/*
 * Wraps one order detail record; Gson's SerializedName annotation reads the JSON key Data into
 * info, which stays null if the key is absent.
 */
package cn.teldevio.tongchuanmei.data.entity.dipei;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import com.google.gson.annotations.SerializedName;

/**
 * 用户点陪订单详情Entity
 */
public class UserDiPeiOrderDetailEntity extends BaseEntity {

    @SerializedName("Data")
    private UserDiPeiOrderDetailInfo info;

    public UserDiPeiOrderDetailInfo getInfo() {
        return info;
    }

    public void setInfo(UserDiPeiOrderDetailInfo info) {
        this.info = info;
    }
}
