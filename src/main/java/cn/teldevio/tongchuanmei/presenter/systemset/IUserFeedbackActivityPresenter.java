/*
 * Feedback-screen presenter contract; submitFeedback takes the feedback text, phone number and app
 * score.
 */
package cn.teldevio.tongchuanmei.presenter.systemset;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 * IUserFeedbackActivityPresenter
 *
 * @Description: 意见反馈
 */
public interface IUserFeedbackActivityPresenter extends IPresenter {
    void submitFeedback(String context,String phone,String AppScore);
}
