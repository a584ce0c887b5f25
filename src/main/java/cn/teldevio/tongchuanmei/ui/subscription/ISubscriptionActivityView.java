/*
 * Callbacks a subscription screen exposes so its presenter can push results back to it: two
 * separate category lists, a city list with a city name, a country list, a chosen city with a VIP
 * flag, and error, token-failure and order-saved signals.
 */
package cn.teldevio.tongchuanmei.ui.subscription;

import cn.teldevio.tongchuanmei.data.entity.element.City;
import cn.teldevio.tongchuanmei.data.entity.element.CityInfo;
import cn.teldevio.tongchuanmei.data.entity.element.Country;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.ui.IView;

import java.util.ArrayList;

/**
 * description：订阅页面的View层
 * FileName:ISubscriptionActivityView
 **/

public interface ISubscriptionActivityView extends IView {
    void loadCategoryListShowMy(ArrayList<Category> data);

    void loadCategoryListShowMore(ArrayList<Category> data);

    void loadCategoryError(String message);

    void tokenFailure(String string);

    void setCityListData(ArrayList<City> cities, String cityName);

    void setCountryListData(ArrayList<Country> countries);

    void showSelectCity(CityInfo info, boolean isVip);

    void showSetSelectCity();

    void orderSetSuccess();
}
