/*
 * Callbacks a presenter uses to report a city's time-zone lookup result or failure, or a token
 * failure, to the screen.
 */
package cn.teldevio.tongchuanmei.ui.home;

import cn.teldevio.tongchuanmei.data.entity.TimeZoneEntity;
import cn.teldevio.tongchuanmei.ui.IView;

public interface IEyeMarkActivityView extends IView{


    void getTimeZoneFaild(String error);


    void getTimeZoneSuccess(TimeZoneEntity timeZoneEntity, int index);

    void tokenFailure(String failure);
}
