package cn.teldevio.tongchuanmei.ui.subscription;

import cn.teldevio.tongchuanmei.ui.IView;

/**
 * description：地方报纸的视图
 * FileName:IRegionalNewspapersView
 **/

public interface IRegionalNewspapersView extends IView {
}
