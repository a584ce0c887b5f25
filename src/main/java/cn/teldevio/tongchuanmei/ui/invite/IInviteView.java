/*
 * Contracts through which invite presenters report back to three screens: checking an entered
 * invite code, showing invite records with paging, and showing the user's own invite code, each
 * also reporting errors and token failure.
 */
package cn.teldevio.tongchuanmei.ui.invite;

import cn.teldevio.tongchuanmei.data.entity.invite.InviteCode;
import cn.teldevio.tongchuanmei.data.entity.invite.InviteList;

public interface IInviteView {

    /**
     * 邀请码界面逻辑
     */
    interface ICodeView {
        void showError(String error);

        void checkSuccess(String inviteName);

        void tokenFailure();
    }

    interface IInviteRecordView {

        void showError(String error);

        void showRecord(InviteList list);

        void showMore(InviteList list);

        void tokenFailure();
    }

    interface IInviteFriendView {

        void showError(String error);

        void showInviteCode(InviteCode code);

        void tokenFailure();
    }

}
