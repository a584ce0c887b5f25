/*
 * View callbacks, added to those of IDipeiView, that display a RenzhengData entry, show an error
 * message and report a successful change.
 */
package cn.teldevio.tongchuanmei.ui.dipei.fragment;

import cn.teldevio.tongchuanmei.data.entity.dipei.RenzhengData;
import cn.teldevio.tongchuanmei.ui.dipei.IDipeiView;

public interface IRenzhengInfoView extends IDipeiView {
    void initRenzhengInfo(RenzhengData.DataBean data);

    void showErrorMessage(String message);

    void modSucceed();
}
