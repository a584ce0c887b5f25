/*
 * Callbacks for submitting an order edit: a success or failure message, and token failure.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order;

import cn.teldevio.tongchuanmei.ui.IView;

/**
 * 智库订单编辑
 */
public interface IZhiKuOrderEditActivityView extends IView {

    void submitOrderSuccess(String info);

    void submitOrderFaild(String info);

    void tokenfailure();
}
