/*
 * View contract that takes a list of Category entries to display, or an error message to show
 * instead.
 */
package cn.teldevio.tongchuanmei.ui.zhiku;

import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.ui.IView;

import java.util.ArrayList;

public interface IZhikuStepStyleActivityView extends IView {
    void setStyleListData(ArrayList<Category> list);

    void showErrorMessage(String msg);
}
