package cn.teldevio.tongchuanmei.data.entity.invite;

import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

/**
 * Whether the invitation campaign runs: only status is read (3 = token invalid).
 */
public class InviteInput extends BaseEntity2 {
}
