/*
 * View contract a presenter calls back for account binding: state-change success, a WeChat token,
 * a user info load, token failure and general errors.
 */
package cn.teldevio.tongchuanmei.ui.userinfo;

import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.data.entity.element.WeChatToken;
import cn.teldevio.tongchuanmei.ui.IView;

public interface IBindOnAccountActivityView extends IView {
    void changeStateSucceed(String s);

    void weChatLogin(WeChatToken wechatToken);

    void tokenFailure(String error);

    void getUserInfoSuccess(UserInfo userinfo);

    void showError(String message);
}
