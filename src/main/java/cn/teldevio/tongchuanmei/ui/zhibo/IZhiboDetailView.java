/*
 * Callback contract extending IView. getDetailSuccess carries a LiveInfo and
 * getHistoryMessageSuccess a LiveMessageHistoryEntity, while getDetailError, notifyDate and
 * sendComment take no arguments.
 */
package cn.teldevio.tongchuanmei.ui.zhibo;

import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveInfo;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveMessageHistoryEntity;
import cn.teldevio.tongchuanmei.ui.IView;

public interface IZhiboDetailView extends IView {
    void getDetailSuccess(LiveInfo info);
    void getDetailError();
    void notifyDate();
    void getHistoryMessageSuccess(LiveMessageHistoryEntity liveMessageHistoryEntity);

    void sendComment();
}
