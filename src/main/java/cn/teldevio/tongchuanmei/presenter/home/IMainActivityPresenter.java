/*
 * Declares main-screen presenter calls for categories, a not-logged-in UUID, country-city
 * matching, version checks and file download.
 */
package cn.teldevio.tongchuanmei.presenter.home;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IMainActivityPresenter extends IPresenter{

    void getCategoryList(boolean isSync);

    void notLoginYet(String uuid);

    void matchCountryCity(String Contry, String City);

    void getNewAppVersion();

    void fileDownLoad();
}
