/*
 * View callbacks for showing a failure text, a result text, or a token failure.
 */
package cn.teldevio.tongchuanmei.ui.systemset;

import cn.teldevio.tongchuanmei.ui.IView;

/**
 * @Description 用户反馈View
 */

public interface IUserFeedbackActivityView extends IView {
    void showFailResult(String string);

    void showResult(String string);

    void tokenFailure();
}
