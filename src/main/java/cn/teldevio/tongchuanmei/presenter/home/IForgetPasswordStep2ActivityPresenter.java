/*
 * Declares the presenter call that submits an account, a verification value and a phone number.
 */
package cn.teldevio.tongchuanmei.presenter.home;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IForgetPasswordStep2ActivityPresenter extends IPresenter {
    void savaIn(String Account, String Verification, String PhoneNumber);
}
