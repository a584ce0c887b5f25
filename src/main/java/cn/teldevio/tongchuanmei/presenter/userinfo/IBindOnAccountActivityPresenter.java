package cn.teldevio.tongchuanmei.presenter.userinfo;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**个人中心 账号与安全 绑定第三方 IBindOnAccountActivityPresenter
 *
 */
public interface IBindOnAccountActivityPresenter extends IPresenter{

	/**得到微信token
	 */
	public void getWeChatToken(String appId,String appSecret,String code,String grantType);
	/**绑定QQ
	 * @param openId
	 */
	public void bindQQ(String openId);
	/**解绑QQ
	 */
	public void unwrapQQ();
	/**绑定微信
	 * @param openId
	 */
	public void bindWeChat(String openId);
	/**解绑微信
	 */
	public void unwrapWeChat();
	/**获取用户信息
	 */
	public void getUserInfo();
}
