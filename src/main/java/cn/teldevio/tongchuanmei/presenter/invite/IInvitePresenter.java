/*
 * Declares the invite-screen contract: three attach methods each register a separate view, and
 * four request methods load a status, check a code, fetch an invite code and list invite records.
 */
package cn.teldevio.tongchuanmei.presenter.invite;

import cn.teldevio.tongchuanmei.ui.invite.IInviteView;

public interface IInvitePresenter {

    public void getStatus();

    public void checkInviteCode(String inviteCode);

    public void getInviteCode();

    public void getInviteRecordList();

    public void attachInvite(IInviteView.ICodeView iInviteView);

    public void attachFriend(IInviteView.IInviteFriendView iInviteView);

    public void attachInviteList(IInviteView.IInviteRecordView iInviteRecordView);

}
