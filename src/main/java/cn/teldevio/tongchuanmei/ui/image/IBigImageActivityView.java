/*
 * Marker view contract for the large-image screen, adding nothing to IView.
 */
package cn.teldevio.tongchuanmei.ui.image;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IBigImageActivityView extends IView {

}
