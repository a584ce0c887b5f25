/*
 * Callbacks a center screen implements so its presenter can pass it loaded profile data or an
 * error message.
 */
package cn.teldevio.tongchuanmei.ui.dipei.center;

import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiCenter;
import cn.teldevio.tongchuanmei.ui.dipei.IDipeiView;

public interface IDiPeiCenterView extends IDipeiView{
    void showErrorMessage(String message);

    void initView(DipeiCenter dipeiCenter);
}
