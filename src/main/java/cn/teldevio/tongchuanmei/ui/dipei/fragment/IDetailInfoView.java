/*
 * View callbacks for showing an error, reporting a successful save, and handling token failure.
 */
package cn.teldevio.tongchuanmei.ui.dipei.fragment;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IDetailInfoView extends IView {

    void showErrorMessage(String message);

    void modSucceed();

    void tokenFailure(String hint);
}
