/*
 * Callback contract extending IView that receives a loaded List of LiveItemEntity through
 * getListSuccee.
 */
package cn.teldevio.tongchuanmei.ui.zhibo;

import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveItemEntity;
import cn.teldevio.tongchuanmei.ui.IView;

import java.util.List;

public interface IZhiboActivityView extends IView {
    void getListSuccee(List<LiveItemEntity> data);
}
