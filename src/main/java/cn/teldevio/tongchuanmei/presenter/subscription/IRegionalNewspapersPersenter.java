/*
 * Marker presenter interface; it adds no methods to IPresenter.
 */
package cn.teldevio.tongchuanmei.presenter.subscription;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IRegionalNewspapersPersenter extends IPresenter {

}
