/*
 * Callbacks for a report submission screen: success, failure, token failure, and showing, hiding
 * and updating a progress dialog.
 */
package cn.teldevio.tongchuanmei.ui.function;

import cn.teldevio.tongchuanmei.ui.IView;

public interface IBaoliaoActivityView extends IView {
    void baoliaoSuccess();

    void baoliaoFail(String result);

    void tokenFailure(String error);

    void showDialog();

    void dismissDialog();

    void setLoadingProgress(int progress);
}
