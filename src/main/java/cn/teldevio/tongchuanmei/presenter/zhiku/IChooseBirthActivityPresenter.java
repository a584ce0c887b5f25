package cn.teldevio.tongchuanmei.presenter.zhiku;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

/**
 * 类名：IChooseBirthActivityPresenter
 * 描述：ChooseBirthActivity的逻辑层接口
 */

public interface IChooseBirthActivityPresenter extends IPresenter {

}
