/*
 * View contract for reporting errors, a successful modification, or an expired token.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.fragment;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IDetailInfoView extends IView {
    void showErrorMessage(String msg);

    void modSucceed();

    void tokenFailure(String msg);
}
