package cn.teldevio.tongchuanmei.presenter.login;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 * Forgot-password flow: request a code with getCode, then verify it with setCode.
 */
public interface IForgetPasswordActivityPresenter extends IPresenter {

  /**
   * 核对验证码
   *
   * @param UserName  用户名
   * @param Code      验证码
   */

  void setCode(String UserName, String Code);

  /**
   * 获取验证码
   *
   * @param UserName  用户名
   */

  void getCode(String UserName);
}
