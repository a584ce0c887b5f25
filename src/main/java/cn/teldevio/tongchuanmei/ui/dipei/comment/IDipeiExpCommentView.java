/*
 * Adds comment-posting results to the dipei view callbacks: success, failure with an error text,
 * or token failure.
 */
package cn.teldevio.tongchuanmei.ui.dipei.comment;

import cn.teldevio.tongchuanmei.ui.dipei.IDipeiView;

public interface IDipeiExpCommentView extends IDipeiView {

    void addCommentComplete();

    void addCommentFaild(String error);

    void tokenFaild();
}
