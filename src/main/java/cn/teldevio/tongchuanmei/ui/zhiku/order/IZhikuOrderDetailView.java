/*
 * Callbacks for a detail screen: a ZhiKuOrderDetailEntity or a failure message for loading,
 * success or failure messages for accepting, and token failure. ZhiKuOrderDetailActivity
 * implements it.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order;

import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderDetailEntity;
import cn.teldevio.tongchuanmei.ui.IView;

/**
 * 智库订单详情
 */
public interface IZhikuOrderDetailView extends IView {

    void getOrderDetailSuccess(ZhiKuOrderDetailEntity entity);

    void getOrderDetailFaild(String info);

    void tokenfailure();

    void acceptOrderSuccess(String info);

    void acceptOrderFaild(String info);
}
