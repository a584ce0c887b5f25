package cn.teldevio.tongchuanmei.presenter.userinfo;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**修改昵称的界面
 *
 */
public interface IChangeNicknameActivityPresenter extends IPresenter{
}
