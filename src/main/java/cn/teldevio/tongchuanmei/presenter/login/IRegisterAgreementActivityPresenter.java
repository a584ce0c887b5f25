/*
 * Marker interface that adds nothing beyond IPresenter.
 */
package cn.teldevio.tongchuanmei.presenter.login;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IRegisterAgreementActivityPresenter extends IPresenter {
}
