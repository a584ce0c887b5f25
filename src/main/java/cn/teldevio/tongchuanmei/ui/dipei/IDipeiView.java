/*
 * View contract that only reports a token failure, with no reason string.
 */
package cn.teldevio.tongchuanmei.ui.dipei;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IDipeiView extends IView {
    void tokenFailure();
}
