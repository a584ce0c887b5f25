/*
 * Callbacks a system-info screen receives from SystemInfoActivityPresenterImpl: list loaded or
 * refreshed, token failure, load error, and the result of deleting entries.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infocenter.systeminfo;

import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.ui.IView;

import java.util.ArrayList;

public interface ISystemInfoActivityView  extends IView {
    void refreshComplete();

    void loadListComplete(ArrayList<News> NewsList);

    void tokenFailure(String tokenFailure);

    void loadDateError(String errorMsg);

    void delFollowComplete(ArrayList<News> Infos);
}
