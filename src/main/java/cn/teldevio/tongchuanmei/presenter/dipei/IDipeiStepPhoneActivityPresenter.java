/*
 * Presenter contract for the phone step; it declares nothing beyond IPresenter.
 */
package cn.teldevio.tongchuanmei.presenter.dipei;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IDipeiStepPhoneActivityPresenter extends IPresenter {


}
