/*
 * Declares the login-screen operations: password login, QQ and WeChat login, fetching a WeChat
 * token, loading user info, logging out, and two status queries.
 */
package cn.teldevio.tongchuanmei.presenter.login;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 * <p>
 * LoginActivityPresenter 类要实现的入口
 */

public interface ILoginActivityPresenter extends IPresenter {

  /**
   * 登录操作
   *
   * @param userName  账户名/手机号
   * @param passWord  密码
   */

  void login(String userName, String passWord);

  void getUserInfo();

  void logout();

  void queryDiPeiStatus();

  void queryZhiKuStatus();

  void qqLogin(String openId, String accessToken, String nickname, int gender);

  void weChatLogin(String openId, String accessToken);

  void getWeChatToken(String appId, String secret, String code, String grantType);
}
