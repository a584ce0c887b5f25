/*
 * View callbacks that receive the loaded country list or an error message for region selection.
 */
package cn.teldevio.tongchuanmei.ui.userinfo;

import cn.teldevio.tongchuanmei.data.entity.element.Country;
import cn.teldevio.tongchuanmei.ui.IView;

import java.util.ArrayList;

public interface IChangeRegionActivityView extends IView {
    void setCountryListData(ArrayList<Country> dataList);

    void showErrorMessage(String errorMessage);
}
