/*
 * Marker presenter contract for the big-image screen; it adds nothing to IPresenter.
 */
package cn.teldevio.tongchuanmei.presenter.image;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IBigImageActivityPresenter extends IPresenter {

}
