/*
 * View callbacks for the list screen: refresh finished, list loaded, token failure and load error;
 * unlike ISystemInfoActivityView it has no delete callback.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infocenter.systeminfo;

import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.ui.IView;

import java.util.ArrayList;

public interface IZhiKuSystemInfoActivityView  extends IView {
    void refreshComplete();

    void loadListComplete(ArrayList<News> NewsList);

    void tokenFailure(String tokenFailure);

    void loadDateError(String errorMsg);
}
