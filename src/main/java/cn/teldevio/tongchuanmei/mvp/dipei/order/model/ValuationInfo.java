/*
 * Holds the estimated price, read from the JSON key Price into a lowercase field and returned
 * unchanged as text.
 */
package cn.teldevio.tongchuanmei.mvp.dipei.order.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Estimated price of a guide order, under Data of C_GetValuation.
 */
public class ValuationInfo implements Serializable {
    @SerializedName("Price")
    private String price;

    public String getPrice() {
        return price;
    }
}
