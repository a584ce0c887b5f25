/*
 * Callbacks a presenter uses to drive a paged follow list: filling it by load type, ending
 * refresh, errors, login redirect, token failure and follow results.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.personalcenter;

import cn.teldevio.tongchuanmei.data.entity.zhiku.FollowEntitiy;

public interface IFollowView {
    void refreshListFinish();

    void loadDateError(String msg);

    void initFollowList(cn.teldevio.tongchuanmei.data.entity.zhiku.FollowEntitiy entitiy,
                        int type);

    void tokenFailure();

    void jumpLogin();

    void followOperateSuccess();
}
