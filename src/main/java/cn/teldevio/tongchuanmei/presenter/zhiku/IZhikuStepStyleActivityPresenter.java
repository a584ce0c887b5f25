package cn.teldevio.tongchuanmei.presenter.zhiku;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 * 类名：IZhikuStepStyleActivityPresenter
 * 描述：ZhikuStepStyleActivityImpl界面的接口
 * 逻辑处理层接口
 */
public interface IZhikuStepStyleActivityPresenter extends IPresenter {
    /**
     * 请求全部需要的数据接口
     */
    void getAllData();
}
