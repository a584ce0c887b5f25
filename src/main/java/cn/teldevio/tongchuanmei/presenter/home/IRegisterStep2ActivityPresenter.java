/*
 * Declares the presenter call that saves a phone number, invite code, password and user name.
 */
package cn.teldevio.tongchuanmei.presenter.home;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IRegisterStep2ActivityPresenter extends IPresenter {

    void saveInfo(String phone, String inviteCode, String password, String userName);

}
