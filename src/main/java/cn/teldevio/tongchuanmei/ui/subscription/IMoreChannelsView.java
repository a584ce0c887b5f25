package cn.teldevio.tongchuanmei.ui.subscription;

import cn.teldevio.tongchuanmei.ui.IView;

/**
 * FileName:IMoreChannelsView
 **/

public interface IMoreChannelsView extends IView {
}
