/*
 * Callbacks the invite-code presenter uses to report a check's success, failure or token failure.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.invite;

/**
 *
 *  邀请码View
 */


public interface IZhikuInviteView {

    void checkInviteCodeSuccess();
    void checkInviteCodeSuccess(String tag);
    void checkInviteCodeFail(String msg);

    void tokenFailure();
}
