/*
 * Gson reads the lowercase content key into the private zhiKuDetailInfo field on top of
 * BaseEntity2, and the value is reachable through its getter and setter.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

import com.google.gson.annotations.SerializedName;

public class ZhiKuDetailInfoEntity extends BaseEntity2 {

    @SerializedName("content")
    private ZhiKuDetailInfo zhiKuDetailInfo;

    public ZhiKuDetailInfo getZhiKuDetailInfo() {
        return zhiKuDetailInfo;
    }

    public void setZhiKuDetailInfo(ZhiKuDetailInfo zhiKuDetailInfo) {
        this.zhiKuDetailInfo = zhiKuDetailInfo;
    }
}
