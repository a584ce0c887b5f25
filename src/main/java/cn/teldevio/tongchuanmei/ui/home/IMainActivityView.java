/*
 * Callbacks a presenter uses to update the main screen. They deliver the category list or its
 * error, store a located city, change the title artwork, prompt login, and pass app-version
 * details or a downloaded APK file on for installation.
 */
package cn.teldevio.tongchuanmei.ui.home;

import cn.teldevio.tongchuanmei.data.entity.AppVersionEntity;
import cn.teldevio.tongchuanmei.data.entity.element.CityInfo;
import cn.teldevio.tongchuanmei.data.entity.element.NewYearImg;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.ui.IView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface IMainActivityView extends IView {
    void loadCategoryError(String errmsg);

    void loadCategoryListComplete(ArrayList<Category> list);

    void saveCityID(CityInfo cityInfo);


    void jumpLogin();

    void updateTitleBg(String id, List<NewYearImg> data);

    void installApk(File data);

    void appVersionSucceed(String versionName, String versionCode, String downloadUrl);

    void getAppVersionSucceed(AppVersionEntity entity);

    void getInCircleSucceed(int num);
}
