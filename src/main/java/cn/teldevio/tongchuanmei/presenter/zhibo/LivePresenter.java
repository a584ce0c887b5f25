/*
 * Presenter contract for a live list screen, which only loads the list.
 */
package cn.teldevio.tongchuanmei.presenter.zhibo;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface LivePresenter extends IPresenter {

    void getList();
}
