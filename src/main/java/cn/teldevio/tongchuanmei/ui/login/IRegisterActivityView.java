/*
 * Callbacks for the registration screen's SMS code request and check; the request's success
 * callback carries an int time value.
 */
package cn.teldevio.tongchuanmei.ui.login;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IRegisterActivityView extends IView {
    void getSmsCodeSuccess(int time);

    void getSmsCodeFail(String msg);

    void checkSmsCodeFail(String msg);

    void checkSmsCodeSuccess();
}
