/*
 * Presenter contract for the certificate step; it adds nothing to IPresenter.
 */
package cn.teldevio.tongchuanmei.presenter.dipei;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IDeipeiStepCertificateActivityPresenter extends IPresenter{

}
