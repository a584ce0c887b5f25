/*
 * Contract for the news detail screen: load an article, add or remove it from the collection,
 * praise it and record a share.
 */
package cn.teldevio.tongchuanmei.presenter.news;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface INewsDetailActivityPresenter extends IPresenter {

    void addFollow(String newsID);

    void delFollow(String newsID);

    void addPraise(String newsID);

    void  getNewsInfo(String id);

    void addShare(String id, String type);
}
