/*
 * Callbacks through which the collection screen receives list results, load errors, token
 * failures, the end of a refresh and the end of a deletion.
 */
package cn.teldevio.tongchuanmei.ui.collection;

import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.ui.IView;

import java.util.ArrayList;

public interface ICollectionActivityView extends IView {
    void tokenFailure(String hint);

    void loadDateError(String message);

    void loadListComplete(ArrayList<News> responseList);

    void refreshComplete();
    void delFollowComplete(ArrayList<News> list);

}
