/*
 * Operations a collection screen's presenter offers: fetch the first page, fetch further pages,
 * and delete collected items by id.
 */
package cn.teldevio.tongchuanmei.presenter.collection;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface ICollectionActivityPresenter extends IPresenter {


    void getNew();

    void loadMore(String startCollectionId);

    void loadMore(String startCollectionId, int pagesize, int pageIndex);


    //delete collected items
    void delFollow(String[] followid);
}
