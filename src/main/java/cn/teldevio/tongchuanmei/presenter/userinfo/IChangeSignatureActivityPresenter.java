package cn.teldevio.tongchuanmei.presenter.userinfo;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**个人中心 账号与安全 修改个签的界面
 *
 */
public interface IChangeSignatureActivityPresenter extends IPresenter{

}
