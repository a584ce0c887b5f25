package cn.teldevio.tongchuanmei.presenter.userinfo;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**IChangeEmailActivityPresenter 修改邮箱的逻辑处理
 *
 */
public interface IChangeEmailActivityPresenter extends IPresenter {
	/**得到验证码
	 */
	public void getCode(String email);
	/**修改邮箱
	 * @param email     邮箱
	 * @param code		验证码
	 */
	public void changeEmail(String email,String code);
}
