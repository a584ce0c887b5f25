/*
 * View callbacks a presenter drives: fill the screen from a UserInfo, show an error text, report a
 * token failure, and confirm a successful change.
 */
package cn.teldevio.tongchuanmei.ui.zhiku;

import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.ui.IView;

public interface IZhiKuEngageActivityView extends IView {
    void initView(UserInfo userInfo);//初始化用户信息

    void showErrorMessage(String message);

    void tokenFailure(String msg);

    void modSucceed();
}
