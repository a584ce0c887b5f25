package cn.teldevio.tongchuanmei.presenter.userinfo;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 *         修改地区选择城市页面逻辑处理interface
 */
public interface IChooseCityActivityPresenter extends IPresenter {
	/**
	 * 获取城市数据
	 */
	public void getAllCityData(String provinceId);
}
