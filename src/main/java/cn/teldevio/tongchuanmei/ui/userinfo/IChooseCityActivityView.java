/*
 * View callbacks that receive the loaded city list or an error message for city selection.
 */
package cn.teldevio.tongchuanmei.ui.userinfo;

import cn.teldevio.tongchuanmei.data.entity.element.City;
import cn.teldevio.tongchuanmei.ui.IView;

import java.util.ArrayList;

public interface IChooseCityActivityView extends IView {
    void setCityListData(ArrayList<City> dataList);

    void showErrorMessage(String errorMessage);
}
