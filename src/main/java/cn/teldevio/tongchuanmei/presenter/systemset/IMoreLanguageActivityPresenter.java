/*
 * Presenter contract that reports a not-logged-in device by its device token.
 */
package cn.teldevio.tongchuanmei.presenter.systemset;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IMoreLanguageActivityPresenter extends IPresenter {

    void notLoginYet(String deviceToken);
}
