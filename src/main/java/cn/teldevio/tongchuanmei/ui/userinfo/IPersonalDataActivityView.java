/*
 * View callbacks for personal data: full user info display, in-progress and error messages,
 * modification success, and token failure.
 */
package cn.teldevio.tongchuanmei.ui.userinfo;

import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.ui.IView;

public interface IPersonalDataActivityView extends IView {
    void showUserAllInfo(UserInfo userInfo);

    void ongoingChanges(String errorMessage);

    void showErrorMessage(String errorMessage);

    void modSucceed();

    void tokenFailure(String error);
}
