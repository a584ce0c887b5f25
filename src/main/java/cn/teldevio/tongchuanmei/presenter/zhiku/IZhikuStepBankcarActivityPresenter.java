package cn.teldevio.tongchuanmei.presenter.zhiku;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 * 类名：IZhikuStepBankcarActivityPresenter
 * 描述：ZhikuStepBankcarActivity的接口
 * 逻辑处理层接口
 */
public interface IZhikuStepBankcarActivityPresenter extends IPresenter {
}
