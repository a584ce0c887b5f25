package cn.teldevio.tongchuanmei.ui.systemset;

import cn.teldevio.tongchuanmei.ui.IView;

/**
 * @Description 更多语言切换的View
 */

public interface IMoreLanguageActivityView extends IView {
}
