/*
 * Presenter contract for the language step, adding three no-argument requests to IPresenter.
 */
package cn.teldevio.tongchuanmei.presenter.dipei;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IDipeiStepLanguageActivityPresenter extends IPresenter {
    void getOtherLanguage();
    void goodLanguage();
    void goodType();
}
