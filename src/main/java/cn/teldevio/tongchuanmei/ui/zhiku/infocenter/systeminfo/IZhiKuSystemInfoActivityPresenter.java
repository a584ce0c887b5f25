/*
 * Presenter contract: fetch the first page, load more after a given id, and delete entries by id.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infocenter.systeminfo;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IZhiKuSystemInfoActivityPresenter extends IPresenter {
    void getInfo();
    public void loadMore(String startGuideMessageId);
    void delFollow(String[] str);
}
