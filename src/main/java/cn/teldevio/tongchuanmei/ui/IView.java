/*
 * Minimal view contract: showing and dismissing a loading dialog.
 */
package cn.teldevio.tongchuanmei.ui;

public interface IView {
    void showLoadingDialog();

    void dismissLoadingDialog();
}
