/*
 * Base for fragments that redo injection and UI setup on every view creation and own one loading
 * dialog. onCreateView calls three subclass hooks in a fixed order, inject, initRootView, initUI,
 * so initUI can rely on both the injected fields and the inflated root. onPause closes any open
 * dialog whenever the fragment leaves the foreground.
 */
package cn.teldevio.tongchuanmei.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.teldevio.tongchuanmei.common.customview.LoadingDialog;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.ui.IView;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * 首页和订单列表Fragment基类：每次创建视图时注入、初始化布局和控件
 */
public abstract class HomeBaseFragment extends RxFragment implements IView {

    /**
     * Null until the first show; each showLoadingDialog passes the current value to
     * BaseFragment.showDialog and keeps whatever it returns.
     */
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injected once per view: subclasses attach their presenter in inject and detach it in
        // onDestroyView.
        inject(BaseFragment.buildFragmentComponent(this));
        View view = initRootView(inflater, container, savedInstanceState);
        initUI();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissLoadingDialog();
    }

    /**
     * 显示加载对话框
     */
    @Override
    public void showLoadingDialog() {
        loadingDialog = BaseFragment.showDialog(this, loadingDialog);
    }

    /**
     * 关闭加载对话框
     */
    @Override
    public void dismissLoadingDialog() {
        // Handles a dismiss that comes before any show, and a dialog that is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected abstract void inject(FragmentComponent fragmentComponent);

    protected abstract View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initUI();
}
