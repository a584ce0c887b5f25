/*
 * Callbacks for cancelling an order: success or failure message, and token failure.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order;

/**
 * 智库订单取消订单
 */
public interface IZhikuOrderCancelActivityView {

    void cancelOrderSuccess(String info);

    void cancelOrderFaild(String info);

    void tokenfailure();

}
