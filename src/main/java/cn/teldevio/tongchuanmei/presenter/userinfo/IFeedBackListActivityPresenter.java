package cn.teldevio.tongchuanmei.presenter.userinfo;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**我的反馈列表  IFeedBackListActivityPresenter
 *
 */
public interface IFeedBackListActivityPresenter extends IPresenter {
	/**获取反馈列表信息
	 * 
	 */
	public void  getFeedBackList();
}
