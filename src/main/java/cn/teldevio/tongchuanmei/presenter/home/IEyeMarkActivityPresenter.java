/*
 * Declares a presenter lookup of a time zone from a city name and integer type.
 */
package cn.teldevio.tongchuanmei.presenter.home;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IEyeMarkActivityPresenter extends IPresenter {
    void getTimeZone(String cityName,int type);

}
