/*
 * Callbacks for accepting an order: success or failure message, and token failure.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order;

/**
 * 智库订单接单
 */
public interface IZhikuOrderAcceptActivityView {

    void acceptOrderSuccess(String info);

    void acceptOrderFaild(String info);

    void tokenfailure();

}
