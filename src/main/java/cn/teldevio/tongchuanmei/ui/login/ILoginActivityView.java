/*
 * Callbacks a login screen implements to receive results. These cover password login, fetched user
 * info, WeChat token and profile data, and token or data failures. They also cover refusals and
 * `jump` calls that carry an isPass flag and decide which section opens next. Every method is
 * void, so results arrive as calls into the screen rather than as return values.
 */
package cn.teldevio.tongchuanmei.ui.login;

import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.data.entity.element.WeChatToken;
import cn.teldevio.tongchuanmei.data.entity.element.WeChatUserinfo;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ContentBean;
import cn.teldevio.tongchuanmei.ui.IView;

public interface ILoginActivityView extends IView {
    void loginSuccess();

    void loginFail(String msg);

    void getUserInfoSuccess(UserInfo userInfo);

    void weChatLogin(WeChatToken weChatTokenBean);

    void getWeChatInfoSuccess(WeChatUserinfo weChatUserinfo);

    void getStatusFail(boolean isRegistered);

    void tokenFailure(String msg);

    void getDataFail(String msg);

    /**
     * Two overloads with the same name: one receives a ContentBean, the other only a message
     * string.
     */
    void refuseZhiku(ContentBean contentBean);

    void refuseZhiku(String msg);

    void refuseDipei();

    void jumpDiPei(boolean isPass);

    void jumpZhiKu(boolean isPass);

    void jumpOrderManage(boolean isPass);

    void showAppZhiku();

    void showAppFuwu();

    void jumpInfoCenter(boolean isPass);
}
