/*
 * Presenter contract for the type step, adding only setDate to IPresenter.
 */
package cn.teldevio.tongchuanmei.presenter.dipei;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IDeipeiStepTypeActivityPresenter extends IPresenter {
    void setDate();
}
