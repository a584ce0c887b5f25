/*
 * Callbacks a presenter uses to hand news detail results back to the screen: the loaded article,
 * load and token errors, and the outcome of praise and follow requests.
 */
package cn.teldevio.tongchuanmei.ui.news;

import cn.teldevio.tongchuanmei.data.entity.element.NewsInfo;
import cn.teldevio.tongchuanmei.ui.IView;

/**
 * News detail screens (article and photo set): the loaded article, praise and collect answers.
 */
public interface INewsDetailActivityView extends IView {

    /** deleted is 1 when the article was removed on the server. */
    void loadNewsInfoComplete(NewsInfo newsInfo, int deleted);

    void loadDateError(String message);

    void tokenFailure(String message);

    void addPraiseComplete();

    void addPraiseFailed();

    void addFollowComplete();

    void delFollowComplete();

    void addFollowFailed();
}
