/*
 * Callbacks a forgot-password screen implements to receive the outcomes of requesting and checking
 * an SMS code.
 */
package cn.teldevio.tongchuanmei.ui.login;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IForgetPasswordActivityView extends IView {
    void checkSmsCodeSuccess();

    void checkSmsCodeFail(String msg);

    void getSmsCodeSuccess();

    void getSmsCodeFail(String msg);
}
