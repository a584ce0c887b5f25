/*
 * Response entity adding a single isLoad flag to BaseEntity2.
 */
package cn.teldevio.tongchuanmei.data.entity;

import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

public class LoadActivityEntity extends BaseEntity2 {
    public boolean isLoad;
}
