/*
 * Callbacks for the second registration step: outcomes of saving, of logging in, and of fetching
 * the resulting UserInfo.
 */
package cn.teldevio.tongchuanmei.ui.login;

import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.ui.IView;

public interface IRegisterStep2ActivityView extends IView {
    void saveSuccess();
    void saveFail(String msg);

    void loginSuccess();

    void loginFail(String msg);

    void getUserInfoSuccess(UserInfo userInfo);
}
