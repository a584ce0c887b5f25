/*
 * Defers initUI until the fragment has a view, is marked visible to the user and is not hidden,
 * then runs it once per created view. onCreateView, setUserVisibleHint(true) and
 * onHiddenChanged(false) all call lazyLoad, which rechecks every condition, so whichever of these
 * events comes last does the work.
 */
package cn.teldevio.tongchuanmei.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * 懒加载Fragment：视图创建且对用户可见后才调用一次initUI
 */
public abstract class LazyFragment extends RxFragment {

    private boolean isPrepared;
    private boolean isFirstLoad = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reset for each new view so that a recreated view gets its own initUI call.
        isFirstLoad = true;
        View view = initRootView(inflater, container, savedInstanceState);
        isPrepared = true;
        lazyLoad();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!isPrepared || !getUserVisibleHint() || isHidden() || !isFirstLoad) {
            return;
        }
        isFirstLoad = false;
        initUI();
    }

    protected abstract View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initUI();
}
