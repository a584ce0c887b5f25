/*
 * Base for fragments that build their own root view through template methods, with a loading
 * dialog tied to the fragment. onCreateView runs inject with a Dagger component, then
 * initRootView, then initUI, and subclasses rely on that order. The component builder and the
 * show-dialog helper are static so that BaseFragment2 shares them. onPause always hides the
 * dialog.
 */
package cn.teldevio.tongchuanmei.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.teldevio.tongchuanmei.common.customview.LoadingDialog;
import cn.teldevio.tongchuanmei.common.injector.component.DaggerFragmentComponent;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.common.injector.module.FragmentModule;
import cn.teldevio.tongchuanmei.ui.IView;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Fragment基类封装：注入、初始化布局、初始化控件、加载对话框
 */
public abstract class BaseFragment extends RxFragment implements IView {

    /**
     * Created on first show and reused afterwards; null until then.
     */
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment is attached here, so FragmentModule can hand out the host activity.
        inject(buildFragmentComponent(this));
        // Runs after inject, so initRootView can use injected fields; initUI runs after it, so the
        // views already exist.
        View view = initRootView(inflater, container, savedInstanceState);
        initUI();
        return view;
    }

    /**
     * 构建Fragment Component
     */
    static FragmentComponent buildFragmentComponent(RxFragment fragment) {
        // Combines a FragmentModule for this fragment with the application-wide component from
        // ClientApp.getInstance().
        return DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(fragment))
                .clientAppComponent(ClientApp.getInstance().getClientAppComponent())
                .build();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding on pause means a dialog is never left showing over a fragment that is no longer
        // in the foreground.
        dismissLoadingDialog();
    }

    /**
     * 显示加载对话框
     */
    @Override
    public void showLoadingDialog() {
        // The helper may create the dialog, so its return value is stored back in the field.
        loadingDialog = showDialog(this, loadingDialog);
    }

    /**
     * 关闭加载对话框
     */
    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows (creating once) the loading dialog of a fragment; nothing happens while detached.
     */
    static LoadingDialog showDialog(RxFragment fragment, LoadingDialog dialog) {
        // While detached there is no activity to build or show a dialog on, so the dialog passed
        // in is returned untouched, possibly null.
        if (fragment.getActivity() == null) {
            return dialog;
        }
        if (dialog == null) {
            dialog = new LoadingDialog(fragment.getActivity());
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 注入，在initRootView之前调用
     */
    protected abstract void inject(FragmentComponent fragmentComponent);

    /**
     * 设置Fragment要显示的布局
     */
    protected abstract View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 初始化控件，在initRootView之后调用
     */
    protected abstract void initUI();
}
