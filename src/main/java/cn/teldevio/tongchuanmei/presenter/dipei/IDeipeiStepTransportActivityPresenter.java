/*
 * Presenter contract for the transport step, with no members beyond IPresenter.
 */
package cn.teldevio.tongchuanmei.presenter.dipei;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IDeipeiStepTransportActivityPresenter extends IPresenter {
}
