/*
 * Presenter contract for the job step, with no members beyond IPresenter.
 */
package cn.teldevio.tongchuanmei.presenter.dipei;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IDipeiStepJobActivityPresenter extends IPresenter {
}
