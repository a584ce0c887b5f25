/*
 * Callbacks through which a presenter drives a news tab screen: it delivers lists read from the
 * network or the local database, ends the refresh and paging states, and routes to login when
 * needed.
 */
package cn.teldevio.tongchuanmei.ui.home;

import cn.teldevio.tongchuanmei.data.entity.NewsEntity;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.ui.IView;

import java.util.ArrayList;

public interface IHomeTabView extends IView {

    void loadDataError(String msg);



    void refreshStateCompleted();

    void loadMoreStateCompleted();

    void loadListFinish(NewsEntity mNewsEntity);

    void loadDBListFinish(ArrayList<News> list);

    void loadMoreListFinish(ArrayList<News> list);

    void onPagerChanged(int mPosition);

    void followOperateSuccess();

    void jumpLogin();

}
