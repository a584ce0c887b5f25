package cn.teldevio.tongchuanmei.presenter.systemset;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 * ISystemsetActivityPresenter
 *
 * @Description: Activity界面总设置
 */
public interface ISystemsetActivityPresenter extends IPresenter {
}
