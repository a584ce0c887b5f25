/*
 * Callbacks a presenter uses to drive a screen built from ZhikuCenter header data and pages of
 * news: first and further pages, end of refresh, load errors, a login redirect, token failure,
 * follow results, an image change and error messages.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.personalcenter;

import cn.teldevio.tongchuanmei.data.entity.NewsEntity;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhikuCenter;
import cn.teldevio.tongchuanmei.ui.IView;

public interface ICenterAcivity extends IView {
    void initHeadData(cn.teldevio.tongchuanmei.data.entity.zhiku.ZhikuCenter entity);

    void loadNewsList(cn.teldevio.tongchuanmei.data.entity.NewsEntity entity);

    void loadMoreNews(cn.teldevio.tongchuanmei.data.entity.NewsEntity entity);

    void refreshStateCompleted();

    void loadDataError(String msg);

    void jumpLogin();

    void tokenFailure();

    void followOperateSuccess();

    void onGoingChanges(String img);

    void showErrorMessage(String msg);
}
