/*
 * Gson reads the lowercase content key into a ZhiKuOrderInfo on top of BaseEntity2. It is held in
 * a public field that also has a getter and setter.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

import com.google.gson.annotations.SerializedName;

public class ZhiKuOrderDetailEntity extends BaseEntity2 {


    @SerializedName("content")
    public ZhiKuOrderInfo orderInfo;

    public ZhiKuOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(ZhiKuOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
