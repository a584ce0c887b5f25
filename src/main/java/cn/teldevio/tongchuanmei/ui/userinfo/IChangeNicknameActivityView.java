/*
 * View contract adding no callbacks beyond those inherited from IView.
 */
package cn.teldevio.tongchuanmei.ui.userinfo;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IChangeNicknameActivityView extends IView{
}
