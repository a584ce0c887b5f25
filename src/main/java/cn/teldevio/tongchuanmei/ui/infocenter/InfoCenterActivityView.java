/*
 * Callbacks through which a view learns whether loading an info entity or deleting info succeeded
 * or failed, and of a token failure.
 */
package cn.teldevio.tongchuanmei.ui.infocenter;

import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.zhiku.infos.entity.InfoEntity;

public interface InfoCenterActivityView extends IView {
    public void getInfoSuccess(InfoEntity infoEntity);
    public void getInfoFaild(String str);
    public void deleteInfoSuccess(String str);
    public void deleteInfoFaild(String str);
    public void tokenFailure(String str);
}
