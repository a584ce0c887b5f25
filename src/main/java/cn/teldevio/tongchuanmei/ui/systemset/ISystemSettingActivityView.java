package cn.teldevio.tongchuanmei.ui.systemset;

import cn.teldevio.tongchuanmei.ui.IView;

/**
 * @描述 系统设置的View
 */

public interface ISystemSettingActivityView extends IView {
}
