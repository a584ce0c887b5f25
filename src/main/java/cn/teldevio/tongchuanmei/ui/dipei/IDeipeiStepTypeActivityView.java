/*
 * View contract for a type step: it receives a list of DipeiStyle entries to show, or an error
 * message.
 */
package cn.teldevio.tongchuanmei.ui.dipei;

import cn.teldevio.tongchuanmei.data.entity.element.DipeiStyle;
import cn.teldevio.tongchuanmei.ui.IView;

import java.util.ArrayList;

public interface IDeipeiStepTypeActivityView extends IView { void  setStyleListData(ArrayList<DipeiStyle> datas);
    void showErrorMessage(String errorMessage);
}
