/*
 * Callbacks for a paged news list screen: one fills the first page, another appends later pages,
 * and two report refresh end and load errors.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.personalcenter;

import cn.teldevio.tongchuanmei.data.entity.NewsEntity;
import cn.teldevio.tongchuanmei.ui.IView;

/**
 * 稿件
 */

public interface IGaojianAcivity extends IView {

    void loadGaojianList(cn.teldevio.tongchuanmei.data.entity.NewsEntity entity);

    void loadMoreGaojian(cn.teldevio.tongchuanmei.data.entity.NewsEntity entity);

    void refreshStateCompleted();

    void loadDataError(String msg);
}
