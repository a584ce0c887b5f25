/*
 * Presenter contract for the address step, declaring province, city and country list requests on
 * top of IPresenter.
 */
package cn.teldevio.tongchuanmei.presenter.dipei;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IDipeiStepAdressActivityPresenter extends IPresenter {
    void getAllProvince(String result);

    void getCityList(String provinceCode);

    void getCountryList();

    void getCityList(String provinceCode, String cityCode);
}
