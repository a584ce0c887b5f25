/*
 * Job step view contract that declares nothing beyond what IView requires.
 */
package cn.teldevio.tongchuanmei.ui.dipei;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IDipeiStepJobActivityView  extends IView {
}
