package cn.teldevio.tongchuanmei.presenter.zhiku;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 * 类名：IZhikuStepDataActivityPresenter
 * 描述：ZhikuStepDataActivity界面的接口
 * 逻辑处理层接口
 */
public interface IZhikuStepDataActivityPresenter extends IPresenter {

    /**
     * 删除图片接口
     */
    void deleteImg(String id);

}
