package cn.teldevio.tongchuanmei.presenter.zhiku;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 * 类名：IZhikuStepNameActivityPresenter
 * 描述：ZhikuStepNameActivity的接口
 * 逻辑处理层接口
 */
public interface IZhikuStepNameActivityPresenter extends IPresenter {
}
