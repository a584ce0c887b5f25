/*
 * Presenter contract for the info center: page through info items, load one item by id, and delete
 * items named by an id string.
 */
package cn.teldevio.tongchuanmei.presenter.infocenter;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface InfoCenterPresenter extends IPresenter {
    void getInfoList(int page, int pageSize);
    void getInfo(String infoId);
    void delInfo(String infoIds);
}
