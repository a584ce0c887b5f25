/*
 * Callbacks reporting whether saving in the second forgot-password step succeeded.
 */
package cn.teldevio.tongchuanmei.ui.login;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IForgetPasswordStep2ActivityView extends IView {
    void saveFail(String msg);

    void saveSuccess();
}
