/*
 * Callbacks a presenter drives on the message-board screen for refreshing, first and further pages
 * of LeaveMessage data, load errors, posting a message, praise and token failure.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.message;

import cn.teldevio.tongchuanmei.data.entity.element.LeaveMessage;
import cn.teldevio.tongchuanmei.ui.IView;

public interface IMessageActivity extends IView {


    void tokenFailure(String errorMsg);

    void refreshListFinish();

    void loadCommentListComplete(LeaveMessage leaveMessage);

    void loadMoreListComplete(LeaveMessage leaveMessage);

    void loadDateError(String errorContent);

    void addCommentComplete();  //添加留言成功后回调

    void clickPraiseSuccess(LeaveMessage.ContentBean.LeaveWordListBean leaveWordListBean);

    void addCode4();  // 单独处理 当提交留言时  返回的状态码是 4 时 直接退出登录

}
