package cn.teldevio.tongchuanmei.presenter.userinfo;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 *         修改地区逻辑处理interface
 */
public interface IChangeRegionActivityPresenter extends IPresenter {
	/**
	 * 获取国家数据
	 */
	public void getAllCountryData();

	/**
	 * 获取省份数据
	 */
	public void getAllProvince(String countryId);

}
