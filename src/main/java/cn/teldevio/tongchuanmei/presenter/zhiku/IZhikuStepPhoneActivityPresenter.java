package cn.teldevio.tongchuanmei.presenter.zhiku;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 * 类名：IZhikuStepPhoneActivityPresenter
 * 描述：完善个人信息的填写手机号的界面
 * 逻辑处理层接口
 */
public interface IZhikuStepPhoneActivityPresenter extends IPresenter {
}
