/*
 * Callbacks for an order list: a ZhiKuOrderInfoEntity on success, a message on failure, and a
 * token-failure signal with no arguments.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order;

import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderInfoEntity;
import cn.teldevio.tongchuanmei.ui.IView;

/**
 * 智库订单列表
 */
public interface IZhikuOrderListActivityView extends IView {

    void getOrderListSuccess(ZhiKuOrderInfoEntity eniti);

    void getOrderListFaild(String info);

    void tokenfailure();

}
