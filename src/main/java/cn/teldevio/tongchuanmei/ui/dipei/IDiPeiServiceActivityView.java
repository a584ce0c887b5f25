/*
 * View contract whose implementer fills its screen from a UserInfo or a
 * DipeiRefuseEntity.DataBean, and handles token failure, modSucceed and error messages.
 */
package cn.teldevio.tongchuanmei.ui.dipei;

import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiRefuseEntity;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.ui.IView;

public interface IDiPeiServiceActivityView extends IView {
    void initView(UserInfo info);
    void tokenFailure(String reason);
    void modSucceed();
    void showErrorMessage(String errorMessage);

    void initView(DipeiRefuseEntity.DataBean info);}
