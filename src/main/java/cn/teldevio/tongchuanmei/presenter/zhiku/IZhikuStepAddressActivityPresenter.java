package cn.teldevio.tongchuanmei.presenter.zhiku;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 * 类名：IZhikuStepAddressActivityPresenter
 * 描述：ZhikuStepAddressActivityPresenterImpl的接口
 */
public interface IZhikuStepAddressActivityPresenter extends IPresenter {
}
