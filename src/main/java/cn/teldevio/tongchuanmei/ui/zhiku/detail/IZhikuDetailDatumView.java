/*
 * Contract a detail screen implements to receive fetched detail data and be sent to login.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.detail;

import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuDetailInfoEntity;
import cn.teldevio.tongchuanmei.ui.IView;

public interface IZhikuDetailDatumView extends IView {
    void setDetailInfo(ZhiKuDetailInfoEntity entity);

    void jumpLogin();
}
