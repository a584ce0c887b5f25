/*
 * Empty view contract that extends IView and adds no methods.
 */
package cn.teldevio.tongchuanmei.ui.zhiku;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IZhikuStepAddressActivityView extends IView {
}
