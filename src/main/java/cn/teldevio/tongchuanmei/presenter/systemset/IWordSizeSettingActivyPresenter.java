/*
 * Presenter contract for the word size screen, adding nothing beyond IPresenter.
 */
package cn.teldevio.tongchuanmei.presenter.systemset;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface IWordSizeSettingActivyPresenter extends IPresenter{

}
