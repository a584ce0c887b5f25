/*
 * Contract for presenters that bind to and release an IView.
 */
package cn.teldevio.tongchuanmei.presenter;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IPresenter {

    void attachView(IView view);

    void detachView();
}
