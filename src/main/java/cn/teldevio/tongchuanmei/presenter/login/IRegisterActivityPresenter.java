package cn.teldevio.tongchuanmei.presenter.login;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IRegisterActivityPresenter extends IPresenter {

  /**
   * 核对验证码
   *
   * @param UserName  用户名
   * @param Code      验证码
   */

  void setCode(String UserName, String Code);

  /**
   * Overload that checks by department ID and employee number instead of a user name and code.
   */
  void setCode(String departmentId, String employeeNum, int type);

  /**
   * 获取验证码
   *
   * @param UserName  用户名
   */

  void getCode(String UserName);

}
