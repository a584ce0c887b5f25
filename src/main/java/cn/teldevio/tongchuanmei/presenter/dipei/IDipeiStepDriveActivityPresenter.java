/*
 * Presenter contract for the drive step; it declares nothing beyond IPresenter.
 */
package cn.teldevio.tongchuanmei.presenter.dipei;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IDipeiStepDriveActivityPresenter extends IPresenter {
}
