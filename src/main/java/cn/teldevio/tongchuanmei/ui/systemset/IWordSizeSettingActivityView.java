package cn.teldevio.tongchuanmei.ui.systemset;

import cn.teldevio.tongchuanmei.ui.IView;

/**
 * @Description 字体大小设置
 */

public interface IWordSizeSettingActivityView extends IView {
}
