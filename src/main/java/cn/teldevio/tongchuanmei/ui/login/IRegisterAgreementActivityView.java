/*
 * Declares no methods of its own, so an implementer only has to meet IView.
 */
package cn.teldevio.tongchuanmei.ui.login;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IRegisterAgreementActivityView extends IView {
}
