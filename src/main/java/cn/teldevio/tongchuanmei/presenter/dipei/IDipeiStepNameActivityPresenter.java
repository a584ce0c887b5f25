/*
 * Presenter contract for the name step, with no members beyond IPresenter.
 */
package cn.teldevio.tongchuanmei.presenter.dipei;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IDipeiStepNameActivityPresenter extends IPresenter {
}
