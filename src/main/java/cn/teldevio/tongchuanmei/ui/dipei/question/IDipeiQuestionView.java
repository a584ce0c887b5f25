/*
 * Callbacks a question screen gets after submitting: success, failure, or a token failure.
 */
package cn.teldevio.tongchuanmei.ui.dipei.question;

import cn.teldevio.tongchuanmei.ui.dipei.IDipeiView;

public interface IDipeiQuestionView extends IDipeiView{
    void showResult(String result);
    void showFailResult(String result);
    void tokenFiail(String result);
}
