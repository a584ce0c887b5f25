/*
 * Empty implementation of the contract's Model interface, which declares no methods.
 */
package cn.teldevio.tongchuanmei.mvp.dipei.order.model;

import cn.teldevio.tongchuanmei.mvp.dipei.order.contract.DiPeiOrderContract;

public class DiPeiOrderModelImpl implements DiPeiOrderContract.Model {
}
