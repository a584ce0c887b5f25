/*
 * Wraps a valuation response: BaseEntity's fields plus a ValuationInfo read from the payload.
 */
package cn.teldevio.tongchuanmei.mvp.dipei.order.model;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import com.google.gson.annotations.SerializedName;

public class ValuationEntity extends BaseEntity {
    /**
     * Gson maps the JSON key Data to this field even though the field is named info.
     */
    @SerializedName(value = "Data")
    private ValuationInfo info;

    public ValuationInfo getInfo() {
        return info;
    }

    public void setInfo(ValuationInfo info) {
        this.info = info;
    }
}
