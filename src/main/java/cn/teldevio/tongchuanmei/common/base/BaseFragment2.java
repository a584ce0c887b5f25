/*
 * Base for fragments that write their own onCreateView, sharing BaseFragment's component builder
 * and dialog helper. Injection happens in onCreate, so injected fields are ready before the
 * subclass builds its views. initUI runs from onViewCreated once the views exist. Loading-dialog
 * handling matches BaseFragment, including hiding it in onPause.
 */
package cn.teldevio.tongchuanmei.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.teldevio.tongchuanmei.common.customview.LoadingDialog;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.ui.IView;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Fragment基类（子类自己实现onCreateView）：onCreate时注入，视图创建后初始化控件
 */
public abstract class BaseFragment2 extends RxFragment implements IView {

    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per fragment instance, so injection is not repeated when the view
        // alone is destroyed and rebuilt.
        inject(BaseFragment.buildFragmentComponent(this));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subclass's onCreateView has looked its views up by now.
        initUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed on pause, as in BaseFragment, so the dialog does not stay over a paused
        // screen.
        dismissLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        // Reuses the BaseFragment helper; while detached no dialog is created and the field keeps
        // its old value.
        loadingDialog = BaseFragment.showDialog(this, loadingDialog);
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected abstract void inject(FragmentComponent fragmentComponent);

    /**
     * Called from onViewCreated, so it may run again each time the fragment's view is recreated.
     */
    protected abstract void initUI();
}
