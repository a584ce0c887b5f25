package cn.teldevio.tongchuanmei.mvp.dipei.order.model;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

/**
 * Answer to creating a guide order; only result and reason are read.
 */
public class DipeiOrderEntity extends BaseEntity {
}
