/*
 * View callbacks for changing the password: error text, completion, and token failure.
 */
package cn.teldevio.tongchuanmei.ui.userinfo;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IChangePasswordActivityView extends IView{

    void showError(String message);

    void sureFinsh();

    void tokenFailure(String error);
}
