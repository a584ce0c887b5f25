package cn.teldevio.tongchuanmei.presenter.userinfo;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**个人中心 账号与安全 修改密码
 *
 */
public interface IChangePasswordActivityPresenter extends IPresenter{
	/**修改没有设置密码的旧密码
	 * @param newPassword
	 */
	public void modnullPassword(String newPassword);
	/**修改旧密码
	 * @param oldPassword
	 * @param newPassword
	 */
	public void modPassword(String oldPassword,String newPassword);
}
