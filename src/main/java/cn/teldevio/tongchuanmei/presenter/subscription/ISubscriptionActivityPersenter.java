/*
 * Presenter contract for the subscription screen: loading and saving followed categories, then
 * loading countries, cities and the selected city.
 */
package cn.teldevio.tongchuanmei.presenter.subscription;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface ISubscriptionActivityPersenter extends IPresenter {
    //获取订阅Fragment里的分类栏目数据
    void getSubscriptionData();

    void setAttention(String newsCategoryIds);

    void getAllCountryData();

    void getAllCityData(String id, String code);

    void getSelectCity(boolean isGongzhong);

    void setSelectCity(String id);
}
