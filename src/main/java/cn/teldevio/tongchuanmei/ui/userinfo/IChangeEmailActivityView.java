/*
 * View callbacks for changing email: SMS code request result, change result, and token failure.
 */
package cn.teldevio.tongchuanmei.ui.userinfo;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IChangeEmailActivityView extends IView{

    void getSmsCodeFail(String msg);

    void getSmsCodeSuccess();

    void changeFail(String msg);

    void changeSuccess(String msg);

    void tokenFailure(String msg);
}
